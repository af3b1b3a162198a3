/*
 * The calls a video player view gives its adapter: a still preview and its visibility, an aspect
 * ratio, and a listener for the rendering surface.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

import android.graphics.Bitmap
import android.view.TextureView

interface PlayerAdapterView {
    fun setPreview(preview: Bitmap?)
    fun showPreview(preview: Boolean)
    fun applyAspectRatio(aspectRatio: Float)
    fun setSurfaceTextureListener(listener: TextureView.SurfaceTextureListener?)
}
