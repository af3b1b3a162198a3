package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * [TextureView] for video playback. Can set complete controllable [TrimPlayerTextureViewAdapter]
 * to show video content.
 *
 * [adapter] is responsible for show video, seek to previews and play/pause video.
 *
 * [aspectRatio] for adjusting view size.
 */
class TrimPlayerTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextureView(context, attrs, defStyleAttr) {
    var aspectRatio: Float = 1F
        set(value) {
            field = value
            requestLayout()
        }
    var adapter: TrimPlayerTextureViewAdapter? = null
        set(value) {
            value?.attachToView(this)
            field = value
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        when {
            // Landscape keeps the measured width and shrinks the height, e.g. width 1080 at ratio
            // 1.78 gives height 606.
            aspectRatio > 1F -> {
                val targetHeight = (width / aspectRatio).toInt()
                setMeasuredDimension(width, targetHeight)
            }
            // Portrait or square keeps the height. A ratio of zero or below leaves the size from
            // super unchanged.
            aspectRatio > 0F && aspectRatio <= 1F -> {
                val targetWidth = (aspectRatio * height).toInt()
                setMeasuredDimension(targetWidth, height)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The adapter is cleaned before the view leaves the window, but the reference to it is
        // kept.
        adapter?.clean()
        super.onDetachedFromWindow()
    }
}
