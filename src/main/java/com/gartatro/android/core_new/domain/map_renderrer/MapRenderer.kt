/*
 * Turns a view size and RenderingOptions into a Bitmap through an RxJava Single, and lets the
 * cache be cleared.
 */
package com.gartatro.android.core_new.domain.map_renderrer

import android.graphics.Bitmap
import android.util.Size

import io.reactivex.Single

interface MapRenderer {

    fun render(viewSize: Size, renderingOptions: RenderingOptions): Single<Bitmap>

    fun invalidateCache()
}
