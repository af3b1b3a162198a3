/*
 * Sizes an image view to a set aspect ratio. It first lets the normal measure pass run, then
 * changes one of the measured sides to fit that ratio.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.image

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class ImageViewFixedAspectRatio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Width divided by height; every change asks for a new layout pass.
     */
    var aspectRatio: Float = 1f
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        when {
            // Landscape keeps the measured width: ratio 2 and width 1000 give height 500.
            aspectRatio > 1 -> setMeasuredDimension(width, (width / aspectRatio).toInt())
            // Portrait or square keeps the measured height: ratio 0.5 and height 800 give width
            // 400. Zero or a negative ratio leaves the view's own measurement as it is.
            aspectRatio > 0 && aspectRatio <= 1 -> setMeasuredDimension(
                (height * aspectRatio).toInt(),
                height
            )
        }
    }
}
