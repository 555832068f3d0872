// Stand-in for the Weibo SDK: a share's image.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    public Bitmap image;

    public void setImageObject(Bitmap bitmap) {
        // The SDK's class compresses the bitmap into imageData instead of keeping it.
        image = bitmap;
    }
}
