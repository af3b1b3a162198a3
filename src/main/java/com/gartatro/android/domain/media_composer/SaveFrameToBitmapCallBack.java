/*
 * Lets a caller pick which frames to capture and receive each bitmap or error.
 */
package com.gartatro.android.domain.media_composer;

import android.graphics.Bitmap;

public interface SaveFrameToBitmapCallBack {
    void onBitmapReady(Bitmap bitmap);
    void onError(Throwable error);
    boolean shouldSaveToBitmap(RenderingContext context);
}
