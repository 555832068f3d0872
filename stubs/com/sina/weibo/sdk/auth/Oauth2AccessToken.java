// Stand-in for the Weibo SDK: an access token, as the sign-in's bundle holds it.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

public class Oauth2AccessToken {
    /**
     * Only the token is kept, while the SDK's class also holds uid and expiry.
     */
    private final String token;

    public Oauth2AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public static Oauth2AccessToken parseAccessToken(Bundle bundle) {
        return new Oauth2AccessToken(bundle.getString("access_token"));
    }
}
