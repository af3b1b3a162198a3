package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.view.View
import androidx.core.graphics.applyCanvas
import com.gartatro.android.app.features.map_ui.R

internal class MyDragShadowBuilder(v: View) : View.DragShadowBuilder(v) {
    // Snapshot of the view, clipped to a rounded rectangle when drawn as the shadow
    private val shadowPaint = Paint()
    /**
     * The snapshot is taken once when the builder is created, so the shadow shows the view as it
     * was when the drag started. createBitmap throws if the view has zero width or height.
     */
    private val shadowBitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        .apply {
            this.applyCanvas {
                view.draw(this)
            }
        }
    private val clipRect: Path = Path().apply {
        reset()
        view.resources.getDimensionPixelSize(R.dimen.map_hotspot_spot_rect_radius)
            .toFloat()
            .also { r ->
                addRoundRect(
                    RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()),
                    r, r, Path.Direction.CW,
                )
                close()
            }
    }

    // Defines a callback that sends the drag shadow dimensions and touch point back to the
    // system.
    override fun onProvideShadowMetrics(size: Point, touch: Point) {
        // Defines local variables
        val width: Int
        // The touch point is the center: a 200×80 view gives (100, 40), so the shadow sits
        // centered under the finger.
        val height: Int

        // Sets the width of the shadow to the width of the original View
        width = view.width

        // Sets the height of the shadow to the height of the original View
        height = view.height

        // Sets the size parameter's width and height values. These get back to the system
        // through the size parameter.
        size.set(width, height)

        // Sets the touch point's position to be in the middle of the drag shadow
        touch.set(width / 2, height / 2)
    }

    // Defines a callback that draws the drag shadow in a Canvas that the system constructs
    // from the dimensions passed in onProvideShadowMetrics().
    override fun onDrawShadow(canvas: Canvas) {
        // Clip first so only the rounded rectangle of the snapshot is painted.
        canvas.also {
            it.clipPath(clipRect)
            it.drawBitmap(shadowBitmap, 0f, 0f, shadowPaint)
        }
    }
}
