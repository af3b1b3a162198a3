/*
 * View-side contract for video playback: a surface texture listener, a content aspect ratio, and a
 * still preview that can be shown or hidden.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import android.graphics.Bitmap
import android.view.TextureView

interface PlayerAdapterView {
    fun setSurfaceTextureListener(listener: TextureView.SurfaceTextureListener)
    fun applyAspectRatio(aspectRatio: Float)
    fun setPreview(preview: Bitmap?)
    fun showPreview(preview: Boolean)
}
