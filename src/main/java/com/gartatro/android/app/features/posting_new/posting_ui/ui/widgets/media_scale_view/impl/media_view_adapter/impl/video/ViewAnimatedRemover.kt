/*
 * Fades out every child of a container over FADE_ANIMATION_DURATION and removes each child when
 * its own fade ends, then runs every callback queued through removeAllViewsAnimated. A call made
 * while a fade is running only queues its callback for that same end. cancel drops the queued
 * callbacks, and clear also stops the removals and lets go of the container.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator

import androidx.core.view.children

import java.lang.ref.WeakReference

/**
 * Milliseconds, the unit ViewPropertyAnimator.setDuration takes.
 */
internal const val FADE_ANIMATION_DURATION = 250L

class ViewAnimatedRemover(
    view: ViewGroup,
) {

    private var animationStarted = false
    private var cleared = false
    /**
     * Held weakly. Once the container is collected or clear has run, removeAllViewsAnimated finds
     * null and runs the callbacks at once.
     */
    private var viewRef = WeakReference(view)
    private val onEndListeners = mutableListOf<() -> Unit>()

    fun removeAllViewsAnimated(onDone: () -> Unit) {
        synchronized(this) { onEndListeners.add(onDone) }
        if (animationStarted) return

        val container = viewRef.get()
        if (container == null) {
            notifyListeners()
        } else {
            // children is a lazy sequence, so both lastOrNull and forEach run createAnimation.
            // View.animate() returns the view's single animator, so the end listener set here
            // stays on the animator that forEach starts.
            container.children
                .map { view -> createAnimation(container, view) }
                .also {
                    // The last child's animation reports the end of the whole removal
                    (it.lastOrNull() ?: run {
                        // With no children nothing animates, so the callbacks run right away.
                        notifyListeners()
                        null
                    })?.setListener(OnEndAnimatorListener {
                        notifyListeners()
                        animationStarted = false
                    })
                }
                .forEach { animator ->
                    animationStarted = true
                    animator.start()
                }
        }
    }

    private fun notifyListeners() {
        // The copy is taken and the list cleared before invoking, so a callback that queues a new
        // one leaves it for the next round.
        val listenersCopy = onEndListeners.toList()
        onEndListeners.clear()
        listenersCopy.forEach { it() }
    }

    private fun createAnimation(
        container: ViewGroup,
        view: View
    ): ViewPropertyAnimator {
        return view
            .animate()
            .alpha(0F)
            .setDuration(FADE_ANIMATION_DURATION)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                // After clear, fades that finish leave their views in place.
                if (cleared) return@withEndAction
                container.removeView(view)
            }
    }

    /**
     * The fades keep running and the views are still removed. Only the callbacks are dropped.
     */
    fun cancel() {
        onEndListeners.clear()
    }

    fun clear() {
        cleared = true
        onEndListeners.clear()
        viewRef = WeakReference(null)
    }
}
