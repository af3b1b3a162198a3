/*
 * A FrameLayout that shows a video texture or a bitmap and transforms itself as a whole (scale,
 * translation, rotation) in response to touch. Each touch goes first to a platform GestureDetector
 * whose only callback reports confirmed single taps to the click listener. Events it does not
 * consume go on to AllGestureDetector, which is built with this view. Assigning an adapter
 * attaches it to this view and passes it the view's size after layout. The adapter is cleaned when
 * the view leaves the window.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.GestureScalingTextureViewBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview.gesturedetector.AllGestureDetector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview.TrimPlayerTextureViewAdapter
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.onGlobalLayout
import com.gartatro.android.common.extensions.visible

class GestureScalingTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    private val binding: GestureScalingTextureViewBinding =
        GestureScalingTextureViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only confirmed single taps are overridden, so a tap that turns into a double tap or a drag
     * does not fire the click listener.
     */
    private val androidGestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                textureClickedListener?.invoke()
                return true
            }
        })
    private val allGestureDetector = AllGestureDetector(this)

    private var textureClickedListener : (()->Unit)? = null

    var adapter: GestureScalingTextureViewAdapter? = null
        set(value) {
            value?.attachToView(this)
            // Width and height are read when a layout pass reports them, since before the first
            // layout they can still be 0.
            onGlobalLayout { value?.initSize(width, height) }
            field = value
        }

    init {
        this.setOnTouchListener(this)
    }

    /**
     * The adapter's clean runs before the superclass detaches the view.
     */
    override fun onDetachedFromWindow() {
        adapter?.clean()
        super.onDetachedFromWindow()
    }

    fun setIsRotateEnable(isRotate: Boolean) {
        allGestureDetector.setRotateEnable(isRotate)
    }

    fun setGestureListener(listener: AllGestureDetector.GestureListener) {
        allGestureDetector.setGestureListener(listener)
    }

    fun setTextureClickedListener(listener: ()->Unit){
        textureClickedListener = listener
    }

    fun resetGestureState(scale: Float, rotateAngle: Float) {
        allGestureDetector.reset(scale, rotateAngle)
    }

    fun setVideoTrimTextureAdapter(videoViewAdapter: TrimPlayerTextureViewAdapter) {
        binding.videoView.adapter = videoViewAdapter
    }

    fun setImageBitmap(bitmap: Bitmap) = binding.imageView.setImageBitmap(bitmap)

    /**
     * The min and max are forwarded to the detector as two separate limits.
     */
    fun setScaleRange(minScale: Float, maxScale: Float) {
        allGestureDetector.setLimitScaleMin(minScale)
        allGestureDetector.setLimitScaleMax(maxScale)
    }

    fun showVideoView() = binding.videoView.visible()

    fun hideVideoView() = binding.videoView.gone()

    fun showImageView() = binding.imageView.visible()

    fun hideImageView() = binding.imageView.gone()

    /**
     * Both axes get the same factor, and getScale reads only scaleX, so callers rely on the scale
     * being uniform.
     */
    fun setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }

    /**
     * The values are in pixels and move the whole view, so both the video and the image child
     * shift together.
     */
    fun setPixelTranslation(translationX: Float, translationY: Float) {
        this.translationX = translationX
        this.translationY = translationY
    }

    fun getTranslation() = TranslationData(this.translationX, this.translationY)

    fun getScale() = scaleX

    /**
     * The angle is in degrees and turns the view around its pivot point.
     */
    fun setRotationAngle(rotationAngle: Float) {
        rotation = rotationAngle
    }

    fun getRotationAngle() = rotation


    /**
     * It always returns true so that, after ACTION_DOWN, the view keeps receiving the later events
     * of the gesture. Any event the platform detector reports as handled is kept from
     * AllGestureDetector.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (androidGestureDetector.onTouchEvent(event)) {
            return true
        }

        allGestureDetector.onTouch(event)
        return true
    }

    data class TranslationData(
        val translationX: Float,
        val translationY: Float,
    )
}
