/*
 * Hosts the Cocos2d-x game activity and bridges it to Weibo sharing. onCreate stores the activity
 * in a static field and creates the static Weibo share API. The static SendMultiMessageToWeibo
 * method then uses both to post a text, image and webpage message, reusing a saved OAuth token or
 * saving a new one. Share results arrive through onCreate (only when the activity is recreated) or
 * through onNewIntent. They are dispatched to onResponse, which forwards a success to native code
 * on the GL thread. onCreate must run before either static call.
 */
package com.lanvonex.paopao.wxapi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;
import com.umeng.mobclickcpp.MobClickCppHelper;
import com.lanvonex.paopao.R;

import org.cocos2dx.lib.Cocos2dxActivity;

public class WXEntryActivity extends Cocos2dxActivity implements
        IWeiboHandler.Response {

    static {
    	// Loads the MobClickCpp and weibosdkcore native libraries when the class loads, before
    	// onCreate calls into them.
    	MobClickCppHelper.loadLibrary();
    	System.loadLibrary("weibosdkcore");
    }
    
    /**
     * Stays null until onCreate assigns it, so onNewIntent and SendMultiMessageToWeibo depend on
     * onCreate having run.
     */
    static private IWeiboShareAPI mWeiboShareAPI = null;
    private static final String APP_ID = "YOUR_WEIXIN_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	MobClickCppHelper.init(this);
        // Kept static so the static share method and the response callback can reach the activity;
        // each new creation replaces it.
        instance = this;
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, Constants.APP_KEY);
    	mWeiboShareAPI.registerApp();
    	// Only a recreated activity checks its intent for a Weibo result, and the log records
    	// whether the SDK handled it.
    	if (savedInstanceState != null) { 
    		if (mWeiboShareAPI.handleWeiboResponse(getIntent(), this)) {
    			Log.i("paopao", "返回真");
            } else {
            	Log.i("paopao", "返回假");
            }
    	}    	
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls on this instance return the intent that carried the result.
        setIntent(intent);
        // Each intent delivered to the running activity goes to the SDK, which calls onResponse
        // when it holds a share result.
        mWeiboShareAPI.handleWeiboResponse(intent, this); 
    }
    

    
    /**
     * Appends the current millisecond time to type, or returns the time alone when type is null.
     * For example, "img" at 1000 ms gives "img1000".
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

	@Override
	public void onResponse(BaseResponse baseResp) {
		Log.i("paopao", "weibo callback public void onResp(BaseResp resp) ");
        // Only code 0 triggers the native callback; every other code falls to default and does
        // nothing.
        switch (baseResp.errCode) {
        case 0:
        	// Posts the native call to the Cocos2d-x GL thread rather than making it on the thread
        	// that delivers this response.
        	instance.runOnGLThread(new Runnable() {
 				@Override
 				public void run() {
 					WXEntryActivity.nativeWeiboResponse();
 				}
 			});
            break;
        default:
            break;
        }
	} 
		
    /**
     * Reads the static instance and mWeiboShareAPI, so it must be called after onCreate.
     */
    public static void SendMultiMessageToWeibo() {

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        TextObject textObject = new TextObject();
        textObject.text = "泡泡英雄，打泡泡，推老怪，救公主的手机游戏，首款有boss战模式的泡泡龙游戏。";
        weiboMessage.textObject = textObject;
        ImageObject imageObject = new ImageObject();
        // The same icon bitmap serves as the message image and as the webpage thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(instance.getResources(), R.drawable.icon);
        imageObject.setImageObject(bitmap);
        weiboMessage.imageObject = imageObject;
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID gives each shared webpage object its own identifier.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = "泡泡英雄传";
        mediaObject.description = "泡泡英雄，打泡泡，推老怪，救公主的手机游戏，首款有boss战模式的泡泡龙游戏。";

        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = "https://itunes.apple.com/us/app/pao-pao-ying-xiong-chuan/id999737808?ls=1&mt=8";
        mediaObject.defaultText = "Webpage 默认文案";
        weiboMessage.mediaObject = mediaObject;
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        AuthInfo authInfo = new AuthInfo(instance, Constants.APP_KEY, Constants.REDIRECT_URL, Constants.SCOPE);
        // A saved token is reused when AccessTokenKeeper returns one; otherwise token stays empty.
        Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(instance.getApplicationContext());
        String token = "";
        if (accessToken != null) {
            token = accessToken.getToken();
        }
        mWeiboShareAPI.sendRequest(instance, request, authInfo, token, new WeiboAuthListener() {

            @Override
            public void onWeiboException( WeiboException exception ) {
            }

            @Override
            public void onComplete( Bundle bundle ) {
                // After the SDK completes an authorization, the token parsed from its bundle is
                // saved for the next share.
                Oauth2AccessToken newToken = Oauth2AccessToken.parseAccessToken(bundle);
                AccessTokenKeeper.writeAccessToken(instance.getApplicationContext(), newToken);
            }

            @Override
            public void onCancel() {
            }
        });
    }
	
	private static WXEntryActivity instance;
	
	/**
	 * These are implemented in native game code; onResponse calls nativeWeiboResponse after a
	 * response with code 0.
	 */
	private static native void nativeWeixinResponse();
	private static native void nativeWeiboResponse();
	private static native void nativePlayVideoComplete();
}
