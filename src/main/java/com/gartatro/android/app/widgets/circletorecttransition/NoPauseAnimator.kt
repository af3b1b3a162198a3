/*
 * Forwards each Animator call it overrides to the wrapped animator. It keeps a map from each
 * caller's listener to a ListenerWrapper that is registered on the wrapped animator. The
 * ListenerWrapper swaps the animation argument for this NoPauseAnimator before calling the
 * caller's listener.
 */
package com.gartatro.android.app.widgets.circletorecttransition

import android.animation.Animator
import android.animation.TimeInterpolator

/**
 * Wraps an animator so that pausing the wrapper leaves the wrapped animation running: a transition
 * that gets paused part way still ends in its final state. Everything else is passed on, and the
 * listeners hear of the wrapper, not of the wrapped animator.
 */
class NoPauseAnimator(private val animator: Animator) : Animator() {

    /**
     * Keys are the listeners as the caller added them, and values are their wrappers on the inner
     * animator. LinkedHashMap keeps insertion order, which getListeners returns.
     */
    private val listeners = LinkedHashMap<AnimatorListener, AnimatorListener>()

    override fun addListener(listener: AnimatorListener) {
        // A listener that is added again is ignored, so it never gets a second wrapper and never
        // hears an event twice.
        if (listeners.containsKey(listener)) return
        val wrapper = ListenerWrapper(this, listener)
        listeners[listener] = wrapper
        animator.addListener(wrapper)
    }

    override fun removeListener(listener: AnimatorListener) {
        // The wrapper, not the caller's listener, is removed from the inner animator. A listener
        // that was never added is ignored.
        listeners.remove(listener)?.let { animator.removeListener(it) }
    }

    override fun removeAllListeners() {
        // Only wrappers added through this class are removed. Listeners put on the inner animator
        // some other way stay.
        listeners.values.forEach { animator.removeListener(it) }
        listeners.clear()
    }

    /**
     * Returns a new list, so changes the caller makes to it do not touch the map.
     */
    override fun getListeners(): ArrayList<AnimatorListener> = ArrayList(listeners.keys)

    override fun start() = animator.start()

    override fun cancel() = animator.cancel()

    override fun end() = animator.end()

    override fun isRunning(): Boolean = animator.isRunning

    override fun isStarted(): Boolean = animator.isStarted

    override fun getStartDelay(): Long = animator.startDelay

    override fun setStartDelay(startDelay: Long) {
        animator.startDelay = startDelay
    }

    override fun getDuration(): Long = animator.duration

    override fun setDuration(duration: Long): Animator {
        animator.duration = duration
        // Returns the wrapper rather than the inner animator, so chained calls keep going through
        // the wrapper.
        return this
    }

    override fun getInterpolator(): TimeInterpolator? = animator.interpolator

    override fun setInterpolator(value: TimeInterpolator?) {
        animator.interpolator = value
    }

    override fun setTarget(target: Any?) = animator.setTarget(target)

    override fun setupStartValues() = animator.setupStartValues()

    override fun setupEndValues() = animator.setupEndValues()

    private class ListenerWrapper(
        private val wrapper: Animator,
        private val listener: AnimatorListener
    ) : AnimatorListener {
        override fun onAnimationStart(animation: Animator) = listener.onAnimationStart(wrapper)

        override fun onAnimationEnd(animation: Animator) = listener.onAnimationEnd(wrapper)

        override fun onAnimationCancel(animation: Animator) = listener.onAnimationCancel(wrapper)

        override fun onAnimationRepeat(animation: Animator) = listener.onAnimationRepeat(wrapper)
    }
}
