// Stand-in for the Weibo SDK: how the sign-in answers.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {
    void onComplete(Bundle bundle);

    void onWeiboException(WeiboException exception);

    void onCancel();
}
