/*
 * Helpers that set a FragmentTransaction's shared elements and a fragment's enter, exit and
 * shared-element transitions, each returning the transaction for chaining. addAnimatedTransitions
 * maps the animation mode to a paired enter and exit Fade or Slide with one common duration. It
 * always sets ChangeBounds for shared elements. It sets properties on the fragment rather than
 * calling anything on the transaction.
 */
package com.gartatro.android.common.extensions

import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.SidePropagation
import androidx.transition.Slide
import androidx.transition.Visibility
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common.utils.FragmentAnimationMode.ANIMATION_FADE
import com.gartatro.android.common.utils.FragmentAnimationMode.ANIMATION_SLIDE_BTB
import com.gartatro.android.common.utils.FragmentAnimationMode.ANIMATION_SLIDE_LRL

fun FragmentTransaction.addSharedElements(sharedElements: List<View> = emptyList()): FragmentTransaction {
    sharedElements.forEach {
        // Views whose transition name is null or empty are skipped, since a shared element needs a
        // name to match on the other side.
        val transitionName = it.transitionName ?: return@forEach
        if (!transitionName.isEmpty()) addSharedElement(it, transitionName)
    }

    return this
}

fun FragmentTransaction.addAnimatedTransitions(fragment: Fragment,
                                               animationMode: FragmentAnimationMode,
                                               allowTransitionOverlap: Boolean = false,
                                               duration: Long = 400) : FragmentTransaction {
    // One propagation object is shared by both slides, so child views start with small delays
    // based on their position.
    val slidePropagation = SidePropagation().apply { setPropagationSpeed(10f) }

    // Any mode other than the three listed yields null, which clears a transition set earlier on
    // the fragment.
    val enterTransition: Visibility? = when (animationMode) {
        ANIMATION_FADE -> Fade(Fade.IN)
        // ANIMATION_SLIDE_LRL enters from the end edge and exits toward the start.
        // ANIMATION_SLIDE_BTB uses the top edge to enter and the bottom edge to exit.
        ANIMATION_SLIDE_LRL -> Slide(Gravity.END).apply { propagation = slidePropagation }
        ANIMATION_SLIDE_BTB -> Slide(Gravity.TOP).apply { propagation = slidePropagation }
        else -> null
    }

    val exitTransition: Visibility? = when (animationMode) {
        ANIMATION_FADE -> Fade(Fade.OUT)
        ANIMATION_SLIDE_LRL -> Slide(Gravity.START).apply { propagation = slidePropagation }
        ANIMATION_SLIDE_BTB -> Slide(Gravity.BOTTOM).apply { propagation = slidePropagation }
        else -> null
    }

    enterTransition?.duration = duration
    exitTransition?.duration = duration

    // Enter transition & exit transition for fragments
    fragment.enterTransition = enterTransition
    fragment.exitTransition = exitTransition
    fragment.allowEnterTransitionOverlap = allowTransitionOverlap
    fragment.allowReturnTransitionOverlap = allowTransitionOverlap

    // Shared elements transitions
    fragment.sharedElementEnterTransition = ChangeBounds().apply { setDuration(duration) }
    // The shared-element transitions use the same duration in every mode, including modes that
    // have no enter or exit transition.
    fragment.sharedElementReturnTransition = ChangeBounds().apply { setDuration(duration) }

    return this
}
