/*
 * Persists only the token string, under access_token, in the private preferences file weibo, which
 * both methods open through preferences.
 */
package com.lanvonex.paopao.wxapi;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/** Keeps the Weibo access token in the app's preferences; null is read when none is stored. */
public class AccessTokenKeeper {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("weibo", Context.MODE_PRIVATE);
    }

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        // commit writes before returning, so a read right after sees the token; a null token
        // string removes the key, and later reads then give null.
        preferences(context).edit().putString("access_token", token.getToken()).commit();
    }

    public static Oauth2AccessToken readAccessToken(Context context) {
        String token = preferences(context).getString("access_token", null);
        return token == null ? null : new Oauth2AccessToken(token);
    }
}
