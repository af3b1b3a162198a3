/*
 * Animates one progress bar by scaling the front view horizontally from 0 to 1 with a linear
 * ValueAnimator, and lets callers pause, resume, fill or empty the bar. The animator field is
 * shared between start, stop and the end listener, and that listener reports a finish only for the
 * run that is still current. setMax and setMin report a finish directly, while the WithoutCallback
 * variants only change what is shown.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.views.progressbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.gartatro.android.app.features.story_player.story_player_ui.databinding.PausableProgressBinding

/**
 * In milliseconds, as ValueAnimator durations are. It applies until setDuration is called.
 */
private const val DEFAULT_PROGRESS_DURATION = 2000

/**
 * One bar of [StoriesProgressView]: the front view grows from the left over the duration; the max
 * view covers the bar when it is full. Callbacks report the start and the end of the progress.
 */
class PausableProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onStartProgress()
        fun onFinishProgress()
    }

    private val binding = PausableProgressBinding.inflate(LayoutInflater.from(context), this, true)
    private var duration: Long = DEFAULT_PROGRESS_DURATION.toLong()
    private var callback: Callback? = null
    private var animator: ValueAnimator? = null

    init {
        // The pivot sits at the left edge, so scaleX grows the bar from the left instead of the
        // centre. A scale of 0 starts the bar empty.
        binding.frontProgress.pivotX = 0f
        binding.frontProgress.scaleX = 0f
    }

    /**
     * Takes effect on the next startProgress. A running animator keeps the duration it was created
     * with.
     */
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setMax() {
        finishProgress(true)
    }

    fun setMin() {
        finishProgress(false)
    }

    fun setMinWithoutCallback() {
        stopAnimator()
        binding.maxProgress.visibility = View.GONE
        binding.frontProgress.scaleX = 0f
    }

    fun setMaxWithoutCallback() {
        stopAnimator()
        binding.maxProgress.visibility = View.VISIBLE
    }

    fun startProgress() {
        stopAnimator()
        binding.maxProgress.visibility = View.GONE
        val newAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration)
        newAnimator.interpolator = LinearInterpolator()
        // With the default 2000 ms, the value after 1000 ms is 0.5, so the bar is half full.
        newAnimator.addUpdateListener { binding.frontProgress.scaleX = it.animatedValue as Float }
        newAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.frontProgress.visibility = View.VISIBLE
                callback?.onStartProgress()
            }

            override fun onAnimationEnd(animation: Animator) {
                // A run cancelled by stopAnimator also ends here, but animator is already null or
                // replaced by then. Only a natural end of the current run clears the field and
                // calls back.
                if (animator === animation) {
                    animator = null
                    callback?.onFinishProgress()
                }
            }
        })
        animator = newAnimator
        newAnimator.start()
    }

    /**
     * Does nothing before startProgress or after a run ends, because animator is null then.
     */
    fun pauseProgress() {
        animator?.pause()
    }

    fun resumeProgress() {
        animator?.resume()
    }

    fun clear() {
        stopAnimator()
        callback = null
    }

    /** Ends the progress at once, full or empty, and reports it as finished. */
    private fun finishProgress(isMax: Boolean) {
        // Cancels any run silently and empties the bar first. The finish is then reported once, by
        // this method and not by the animator.
        setMinWithoutCallback()
        if (isMax) binding.maxProgress.visibility = View.VISIBLE
        callback?.onFinishProgress()
    }

    /** Stops the running progress without its end being reported. */
    private fun stopAnimator() {
        val running = animator ?: return
        // The field is cleared before cancel because cancel calls onAnimationEnd, and the identity
        // check there must fail.
        animator = null
        running.cancel()
    }
}
