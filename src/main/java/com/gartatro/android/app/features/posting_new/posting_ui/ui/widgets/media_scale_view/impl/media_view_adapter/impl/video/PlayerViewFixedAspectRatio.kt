/*
 * Frame layout that shrinks itself to fit the video aspect ratio inside the space it is given,
 * then sizes its children exactly to that box. It looks up its preview image and texture view by
 * ID on every call, so the inflated content must hold views with those IDs. A new ratio requests a
 * relayout.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Size
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.ImageView

import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible

class PlayerViewFixedAspectRatio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlayerAdapterView {

    private var preview: Bitmap? = null
    private var aspectRatio: Float = 1f

    override fun setPreview(preview: Bitmap?) {
        this.preview = preview
        if (preview == null) {
            findViewById<ImageView>(R.id.player_preview_view).gone()
        } else {
            findViewById<ImageView>(R.id.player_preview_view).setImageBitmap(preview)
        }
    }

    override fun showPreview(preview: Boolean) {
        if (preview) {
            findViewById<ImageView>(R.id.player_preview_view).visible()
        } else {
            findViewById<ImageView>(R.id.player_preview_view).gone()
        }
    }

    override fun applyAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val parentWidth = measuredWidth
        val parentHeight = measuredHeight

        // With no measured space the ratio cannot be fitted, so the super measurement of the
        // layout and its children stands.
        if (parentHeight == 0 || parentWidth == 0) return
        val parentAspectRatio = parentWidth.toFloat() / parentHeight.toFloat()

        // Letterbox fit: inside 1080×1920 (ratio 0.5625), a 16:9 ratio of 1.78 is wider and gives
        // 1080×607, while a ratio of 0.5 gives 960×1920.
        val viewGroupSize = when {
            aspectRatio > parentAspectRatio -> Size(
                parentWidth,
                (parentWidth / aspectRatio).toInt()
            )
            else -> Size((parentHeight * aspectRatio).toInt(), parentHeight)
        }

        setMeasuredDimension(viewGroupSize.width, viewGroupSize.height)
        // Children are measured again at exactly the fitted box, so the texture and the preview
        // both fill it.
        measureChildren(
            MeasureSpec.makeMeasureSpec(viewGroupSize.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(viewGroupSize.height, MeasureSpec.EXACTLY)
        )
    }

    override fun setSurfaceTextureListener(listener: TextureView.SurfaceTextureListener) {
        findViewById<TextureView>(R.id.player_texture_view).surfaceTextureListener = listener
    }
}
