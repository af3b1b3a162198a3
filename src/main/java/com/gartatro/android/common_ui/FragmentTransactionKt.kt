/*
 * Maps each FragmentAnimationMode to the four animation resources that setCustomAnimations takes:
 * enter, exit, pop enter and pop exit, in that order.
 */
package com.gartatro.android.common_ui

import androidx.fragment.app.FragmentTransaction
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.utils.FragmentAnimationMode

/**
 * Animations apply only to operations added after this call, so call it before replace or add.
 * Modes without a branch leave the transaction's animations unchanged.
 */
fun FragmentTransaction.addCustomAnimations(animationMode: FragmentAnimationMode) {
    when (animationMode) {
        FragmentAnimationMode.ANIMATION_FADE -> {
            setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out
            )
        }
        FragmentAnimationMode.ANIMATION_SLIDE_LRL -> {
            setCustomAnimations(
                R.anim.slide_in_right_left,
                R.anim.slide_out_right_left,
                R.anim.slide_in_left_right,
                R.anim.slide_out_left_right
            )
        }
        // Same as ANIMATION_SLIDE_LRL except the pop exit slot is 0, so the leaving fragment has
        // no animation when the back stack is popped.
        FragmentAnimationMode.ANIMATION_SLIDE_LRL_NO_BACK -> {
            setCustomAnimations(
                R.anim.slide_in_right_left,
                R.anim.slide_out_right_left,
                R.anim.slide_in_left_right,
                0
            )
        }
        // ANIMATION_SLIDE_TBT below uses these same four resources with the forward and pop pairs
        // swapped.
        FragmentAnimationMode.ANIMATION_SLIDE_BTB -> {
            setCustomAnimations(
                R.anim.slide_in_bottom_top,
                R.anim.slide_out_top_bottom,
                R.anim.slide_in_top_bottom,
                R.anim.slide_out_bottom_top
            )
        }
        FragmentAnimationMode.ANIMATION_SLIDE_TBT -> {
            setCustomAnimations(
                R.anim.slide_in_top_bottom,
                R.anim.slide_out_bottom_top,
                R.anim.slide_in_bottom_top,
                R.anim.slide_out_top_bottom
            )
        }
        else -> {
            // do nothing.
        }
    }
}
