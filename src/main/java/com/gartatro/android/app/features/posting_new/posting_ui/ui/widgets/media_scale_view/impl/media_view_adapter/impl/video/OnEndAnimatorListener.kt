/*
 * Adapts Animator.AnimatorListener to one callback that runs when an animation ends. Android also
 * calls onAnimationEnd after a cancel, so cancelling still runs it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import android.animation.Animator

class OnEndAnimatorListener(private val onEndListener: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) = Unit
    override fun onAnimationEnd(animation: Animator?) = onEndListener()
    override fun onAnimationCancel(animation: Animator?) = Unit
    override fun onAnimationStart(animation: Animator?) = Unit
}
