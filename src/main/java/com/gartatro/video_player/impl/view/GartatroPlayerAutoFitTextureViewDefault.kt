/*
 * A RelativeLayout that hosts a video texture surface plus buffering, playback-control,
 * sound-control and progress overlays, each inflated from a layout and passed to an optional
 * behavior handler. Each init method removes the previous child before inflating and adding its
 * replacement, so calling it again swaps that view instead of stacking a duplicate. The handler
 * must be assigned before the init calls for it to receive the new views. Whenever a video aspect
 * ratio is set, and after every measure, the surface is enlarged uniformly by how far the video
 * and container ratios differ.
 */
package com.gartatro.video_player.impl.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes

import com.gartatro.android.common.extensions.setVisible
import com.gartatro.video_player.R
import com.gartatro.video_player.databinding.LayoutDefaultVideoSoundControlsBinding
import com.gartatro.video_player.impl.view.behavior.DefaultMediaPlayerUiBehaviorHandler
import com.gartatro.video_player.impl.view.mediacontrols.SimpleMediaControlsView
import kotlin.math.abs

class GartatroPlayerAutoFitTextureViewDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var surfaceView: AutoFitTextureView? = null
    var bufferView: View? = null
    var mediaControlsView: SimpleMediaControlsView? = null
    var soundControlsView: View? = null
    var progressView: ProgressBar? = null

    var defaultMediaPlayerUiBehaviorHandler: DefaultMediaPlayerUiBehaviorHandler? = null

    /**
     * Assigning null skips the scaling step, so a scale applied earlier stays on the surface.
     */
    var videoAspectRatio: Float? = null
        set(value) {
            field = value
            applyVideoAspectRatio()
        }

    /**
     * Read only inside initSoundControlsView, so changing it takes effect on the next call.
     */
    var isMuteButtonLongBottomMargin: Boolean = true

    init {
        // Only the layout editor preview gets overlays automatically; at runtime the caller must
        // invoke initDefaultViews and initSurface.
        if (isInEditMode) {
            initBufferView()
            initMediaControlsView()
            initSoundControlsView()
            initProgressView()
        }
    }

    /**
     * Creates the overlays only; the surface comes from initSurface.
     */
    fun initDefaultViews() {
        initBufferView()
        initMediaControlsView()
        initSoundControlsView()
        initProgressView()
    }

    fun initSurface(@LayoutRes layoutID: Int = R.layout.layout_default_autofit_texture_view): AutoFitTextureView? {
        removeView(surfaceView)
        surfaceView =
            (LayoutInflater.from(context).inflate(layoutID, this, false) as AutoFitTextureView)
        // Index 0 keeps the surface beneath overlays that are added later.
        addView(surfaceView, 0)
        return surfaceView
    }

    fun initBufferView(@LayoutRes layoutID: Int = R.layout.layout_default_video_buffer_progress): View? {
        removeView(bufferView)
        bufferView =
            LayoutInflater.from(context).inflate(layoutID, this, false)
        addView(bufferView)
        defaultMediaPlayerUiBehaviorHandler?.setBufferView(bufferView)
        return bufferView
    }

    fun initMediaControlsView(@LayoutRes layoutID: Int = R.layout.layout_play_simple): View? {
        removeView(mediaControlsView as? View)
        mediaControlsView =
            LayoutInflater.from(context).inflate(layoutID, this, false) as? SimpleMediaControlsView
        addView(mediaControlsView as? View)
        defaultMediaPlayerUiBehaviorHandler?.setMediaControlsView(mediaControlsView)
        return mediaControlsView as View?
    }

    fun initSoundControlsView(): View? {
        removeView(soundControlsView)
        val binding =
            LayoutDefaultVideoSoundControlsBinding.inflate(LayoutInflater.from(context), this, false)
        soundControlsView = binding.root
        binding.muteButtonBottomSpacer.setVisible(isMuteButtonLongBottomMargin)
        addView(soundControlsView)
        // The handler receives the inner soundControls view, not the binding root that is added to
        // the layout.
        defaultMediaPlayerUiBehaviorHandler?.setSoundControlsView(binding.soundControls)
        return soundControlsView
    }

    fun initProgressView(@LayoutRes layoutID: Int = R.layout.layout_default_video_progress): ProgressBar? {
        removeView(progressView)
        progressView =
            LayoutInflater.from(context).inflate(layoutID, this, false) as ProgressBar
        addView(progressView)
        defaultMediaPlayerUiBehaviorHandler?.setProgressView(progressView)
        return progressView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The scale depends on the measured size, so it is recomputed after each measure.
        applyVideoAspectRatio()
    }

    private fun applyVideoAspectRatio() {
        videoAspectRatio?.let { videoAspectRatio ->
            val surfaceAspectRatio = measuredWidth.toFloat() / measuredHeight
            // Dividing the larger ratio by the smaller keeps the result at least 1, e.g. a 1.78
            // video in a 1.0 container gives a scale of 1.78, while 1.78 in 1.70 gives about 1.05.
            val aspectRatio =
                if (videoAspectRatio > surfaceAspectRatio)
                    videoAspectRatio / surfaceAspectRatio
                else
                    surfaceAspectRatio / videoAspectRatio
            // Ratios within the threshold of 1 reset the scale to 1, clearing any scale set
            // earlier.
            if (abs(aspectRatio - 1) > MIN_ASPECT_RATIO_SCALE_THRESHOLD) {
                surfaceView?.scaleX = aspectRatio
                surfaceView?.scaleY = aspectRatio
            } else {
                surfaceView?.scaleX = 1f
                surfaceView?.scaleY = 1f
            }

        }
    }
}
