package com.gartatro.android.domain.recorder.view

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.SurfaceHolder
import com.gartatro.android.domain.recorder.RendererController

/**
 * The camera preview. [attachRender] hands the view to its renderer, which draws into it; the view
 * then starts and stops the preview with the screen's onResume and onPause. Its height follows the
 * width and the shape the renderer reports ([setPreviewShape]), unless the layout fixes it.
 */
class GLVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs) {

    private var rendererController: RendererController? = null

    /**
     * Height / width of the preview, 0 while unknown.
     */
    private var previewShape: Float = 0f

    fun attachRender(render: RendererController) {
        if (rendererController === render) return
        check(rendererController == null) { "GLVideoView already has a renderer" }
        rendererController = render
        render.attachToView(this)
    }

    fun setPreviewShape(heightToWidth: Float) {
        if (previewShape == heightToWidth) return
        previewShape = heightToWidth
        requestLayout()
    }

    override fun onResume() {
        // GLSurfaceView has no rendering thread before its renderer is set.
        val controller = rendererController ?: return
        super.onResume()
        controller.requestStartPreview()
    }

    override fun onPause() {
        val controller = rendererController ?: return
        controller.requestStopPreview()
        super.onPause()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        val controller = rendererController ?: return
        controller.onSurfaceDestroyed()
        super.surfaceDestroyed(holder)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (previewShape <= 0f || heightMode == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height = (width * previewShape).toInt()
        if (heightMode == MeasureSpec.AT_MOST) height = minOf(height, MeasureSpec.getSize(heightMeasureSpec))
        setMeasuredDimension(width, height)
    }
}
