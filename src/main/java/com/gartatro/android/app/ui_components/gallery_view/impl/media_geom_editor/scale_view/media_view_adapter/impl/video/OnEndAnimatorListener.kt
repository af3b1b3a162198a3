/*
 * Adapts an Animator listener so that only the end of an animation runs the given callback.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

import android.animation.Animator

class OnEndAnimatorListener(private val onEndListener: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {
    }

    /**
     * Cancel and repeat do nothing. A cancelled animation still reaches this method, because
     * Animator calls onAnimationEnd after onAnimationCancel.
     */
    override fun onAnimationEnd(animation: Animator?) {
        onEndListener()
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
}
