/*
 * A player frame that fits itself to an aspect ratio inside the space it is measured with. It
 * holds a preview ImageView and a TextureView, and finds each of them by id every time it needs
 * one. applyAspectRatio stores the ratio and asks for layout. onMeasure then shrinks one side so
 * the frame matches the ratio, and measures the children to exactly that size. The preview's
 * bitmap and its visibility are set by separate calls, so a caller that sets a bitmap must also
 * call showPreview(true) to show it.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Size
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.gartatro.android.app.ui_components.gallery_view.R
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible

class PlayerViewFixedAspectRatio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlayerAdapterView {

    private var preview: Bitmap? = null

    /**
     * A null bitmap hides the preview. A non-null bitmap only replaces the image and does not make
     * a hidden preview visible again.
     */
    override fun setPreview(preview: Bitmap?) {
        this.preview = preview
        if (preview == null) {
            findViewById<View>(R.id.player_preview_view).gone()
        } else {
            findViewById<ImageView>(R.id.player_preview_view).setImageBitmap(preview)
        }
    }

    override fun showPreview(preview: Boolean) {
        if (preview) {
            findViewById<View>(R.id.player_preview_view).visible()
        } else {
            findViewById<View>(R.id.player_preview_view).gone()
        }
    }

    /**
     * Width divided by height; 1 until applyAspectRatio is called.
     */
    private var aspectRatio: Float = 1f

    override fun applyAspectRatio(aspectRatio: Float){
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        // A zero side leaves the plain measurement in place and the children unmeasured here.
        if (height == 0 || width == 0) {
            return
        }
        // Compares the wanted ratio with the space available. In a 1000x1000 space, 16/9 (about
        // 1.78) keeps the width and gives 1000x562, while 0.5 keeps the height and gives 500x1000.
        val size = when {
            aspectRatio > width.toFloat() / height.toFloat() -> Size(
                width,
                (width.toFloat() / aspectRatio).toInt()
            )
            else -> Size(
                (height.toFloat() * aspectRatio).toInt(),
                height
            )
        }
        setMeasuredDimension(size.width, size.height)
        // Measuring the children exactly at the fitted size makes the preview and the texture
        // cover the same box.
        measureChildren(
            MeasureSpec.makeMeasureSpec(size.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(size.height, MeasureSpec.EXACTLY)
        )
    }

    override fun setSurfaceTextureListener(listener: TextureView.SurfaceTextureListener?) {
        findViewById<TextureView>(R.id.player_texture_view).surfaceTextureListener = listener
    }
}
