// Plain stand-in for the Weibo SDK's share API: keeps the last share unanswered (Weibo's client and
// sign-in are not rebuilt) and reads Weibo's answer from an intent's EXTRA_ERR_CODE.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class WeiboShareSDK implements IWeiboShareAPI {
    public static final String EXTRA_ERR_CODE = "_weibo_resp_errcode";
    public static SendMultiMessageToWeiboRequest lastRequest;
    public static String lastToken;
    public static WeiboAuthListener lastListener;

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new WeiboShareSDK();
    }

    public boolean registerApp() {
        return true;
    }

    public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
        if (!intent.hasExtra(EXTRA_ERR_CODE)) {
            return false;
        }
        BaseResponse response = new BaseResponse();
        response.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
        handler.onResponse(response);
        return true;
    }

    public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request, AuthInfo authInfo,
            String token, WeiboAuthListener listener) {
        // Only records and returns true, while the SDK opens Weibo's client or web sign-in.
        lastRequest = request;
        lastToken = token;
        lastListener = listener;
        return true;
    }
}
