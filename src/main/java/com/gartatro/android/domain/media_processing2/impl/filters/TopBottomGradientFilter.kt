/*
 * Paints a vertical gradient over the parts of the canvas outside the media rectangle, using the
 * colors from BackgroundColors that are not transparent, in top-to-bottom order.
 */
package com.gartatro.android.domain.media_processing2.impl.filters

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Region
import android.graphics.drawable.GradientDrawable
import android.os.Build
import com.gartatro.android.domain.media_processing2.impl.filters.model.MediaFrame
import com.gartatro.android.domain.media_processing2.impl.filters.model.toPath
import com.gartatro.android.domain.media_processing2.impl.utils.BackgroundColors

class TopBottomGradientFilter(private val mediaFrame: MediaFrame) : CanvasDrawingFilter<BackgroundColors> {
    private val gradientsOrientation = GradientDrawable.Orientation.TOP_BOTTOM

    override fun draw(canvas: Canvas, data: BackgroundColors) {
        // save, together with the restore at the end, undoes both clips, so later drawing on this
        // canvas is not limited to the area outside the media.
        canvas.save()
        canvas.clipRect(0, 0, canvas.width, canvas.height)
        // Draw only outside the media area
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(mediaFrame.mediaRect.toPath())
        } else {
            canvas.clipPath(mediaFrame.mediaRect.toPath(), Region.Op.DIFFERENCE)
        }

        // Transparent entries are dropped. With topDark red, topBorder and bottomDark transparent,
        // and bottomBorder blue, the gradient runs from red at the top to blue at the bottom.
        val colors = listOfNotNull(
            data.topDark.color.takeIf { it != Color.TRANSPARENT },
            data.topBorder.color.takeIf { it != Color.TRANSPARENT },
            data.bottomDark.color.takeIf { it != Color.TRANSPARENT },
            data.bottomBorder.color.takeIf { it != Color.TRANSPARENT }
        ).toIntArray()
        // With zero or one color left, nothing is drawn.
        if (colors.size > 1) {
            val drawable = GradientDrawable(gradientsOrientation, colors)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        canvas.restore()
    }
}
