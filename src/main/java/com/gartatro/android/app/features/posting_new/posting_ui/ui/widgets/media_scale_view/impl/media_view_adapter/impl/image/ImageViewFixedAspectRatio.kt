/*
 * Image view whose measured size follows a settable aspect ratio: after the normal measure pass it
 * keeps one side and derives the other. Setting aspectRatio requests a new layout so the change
 * takes effect.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.image

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class ImageViewFixedAspectRatio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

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
            // A wider-than-tall ratio keeps the width: 1080 at ratio 1.5 gives height 720. A
            // portrait or square ratio keeps the height, and a ratio of zero or less leaves the
            // super measurement.
            aspectRatio > 1 -> setMeasuredDimension(width, (width / aspectRatio).toInt())
            aspectRatio > 0 && aspectRatio <= 1 -> setMeasuredDimension(
                (height * aspectRatio).toInt(), height
            )
            else -> Unit
        }
    }
}
