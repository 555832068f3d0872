// Stand-in for the Weibo SDK: the settings of Weibo's sign-in, which is not rebuilt.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    /**
     * Arguments are dropped, while the SDK's class keeps them.
     */
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
