/*
 * Fades out every child of a weakly held ViewGroup, removes each child when its fade ends, and
 * then calls the queued onDone callbacks. Callbacks requested while a fade is running are queued
 * and fired together when the last child's animation ends. After clear, children are no longer
 * removed when their fades end.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator

import androidx.core.view.children

import java.lang.ref.WeakReference

const val FADE_ANIMATION_DURATION = 250L

internal class ViewAnimatedRemover(
    view: ViewGroup,
) {
    private var cleared: Boolean = false
    private var animationStarted = false
    private var viewRef = WeakReference(view)
    private val onEndListeners = mutableListOf<() -> Unit>()

    fun removeAllViewsAnimated(onDone: () -> Unit) {
        synchronized(this) {
            onEndListeners.add(onDone)
        }
        // A call made while a fade is running only queues its callback.
        if (animationStarted) return
        val view = viewRef.get()
        if (view == null) {
            // With the group gone there is nothing to animate, so the callbacks fire at once.
            notifyListeners()
            return
        }

        // Lazy sequence: every traversal sets up the child animations again.
        val animations = view.children.map { child ->
            createAnimation(view, child)
        }
        // Only the last child's animator gets the listener, since all fades share one duration and
        // start together. With no children, the callbacks fire immediately.
        animations.lastOrNull()?.setListener(
            OnEndAnimatorListener {
                notifyListeners()
                animationStarted = false
            }
        ) ?: notifyListeners()

        animations.forEach {
            animationStarted = true
            it.start()
        }
    }

    private fun notifyListeners() {
        val listeners = onEndListeners.toList()
        onEndListeners.clear()
        listeners.forEach { it.invoke() }
    }

    private fun createAnimation(view: ViewGroup, child: View): ViewPropertyAnimator {
        return child.animate().alpha(0f)
            .setDuration(FADE_ANIMATION_DURATION)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                // After clear, the child is left attached to the group.
                if (cleared) return@withEndAction
                view.removeView(child)
            }
    }

    fun cancel() {
        onEndListeners.clear()
    }

    fun clear() {
        cleared = true
        onEndListeners.clear()
        viewRef = WeakReference(null)
    }
}
