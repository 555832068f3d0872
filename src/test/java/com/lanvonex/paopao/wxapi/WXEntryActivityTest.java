/*
 * Runs WXEntryActivity under Robolectric, with its native bridge replaced by a counting shadow and
 * the Weibo SDK replaced by recording stubs. The first test feeds Weibo answers through launch and
 * new intents and checks which ones reach native code. The second shares, inspects the request the
 * stub kept, then completes the kept sign-in listener and shares again.
 */
package com.lanvonex.paopao.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WXEntryActivityTest.ShadowWXEntryActivity.class)
public class WXEntryActivityTest {

    @Implements(WXEntryActivity.class)
    public static class ShadowWXEntryActivity extends ShadowActivity {
        /**
         * Static and never reset, so its count is shared by every activity built in this class.
         */
        static int nativeCalls;

        @Implementation
        protected static void nativeWeiboResponse() {
            nativeCalls++;
        }
    }

    private static Intent answer(int errCode) {
        return new Intent().putExtra(WeiboShareSDK.EXTRA_ERR_CODE, errCode);
    }

    @Test
    public void weiboAnswerReachesNativeCode() {
        // Creating with a saved-state bundle is expected to forward errCode 0 once, while the
        // plain create below is expected not to.
        Robolectric.buildActivity(WXEntryActivity.class, answer(0)).create(new Bundle());
        assertEquals(1, ShadowWXEntryActivity.nativeCalls);
        ActivityController<WXEntryActivity> fresh = Robolectric.buildActivity(WXEntryActivity.class, answer(0)).create();
        assertEquals(1, ShadowWXEntryActivity.nativeCalls);
        fresh.newIntent(answer(0));
        assertEquals(2, ShadowWXEntryActivity.nativeCalls);
        // Error code -1 is expected to stop on the Java side, leaving the count at 2.
        fresh.newIntent(answer(-1));
        assertEquals(2, ShadowWXEntryActivity.nativeCalls);
    }

    @Test
    public void shareSendsStoredTokenAfterSignIn() {
        Robolectric.buildActivity(WXEntryActivity.class).setup();
        WXEntryActivity.SendMultiMessageToWeibo();
        WeiboMultiMessage message = WeiboShareSDK.lastRequest.multiMessage;
        assertNotNull(message.textObject.text);
        assertNotNull(message.imageObject.image);
        assertEquals("泡泡英雄传", message.mediaObject.title);
        // With nothing stored yet, the share is expected to send an empty token rather than null.
        assertEquals("", WeiboShareSDK.lastToken);

        Bundle signIn = new Bundle();
        signIn.putString("access_token", "token-1");
        // Completes the sign-in through the listener the stub recorded, so the next share should
        // carry token-1.
        WeiboShareSDK.lastListener.onComplete(signIn);
        WXEntryActivity.SendMultiMessageToWeibo();
        assertEquals("token-1", WeiboShareSDK.lastToken);
    }
}
