/*
 * Lists six named animation modes, one of which applies no animation.
 */
package com.gartatro.android.common.utils

/**
 * Animation modes.
 */
enum class FragmentAnimationMode {
  ANIMATION_NONE,
  ANIMATION_FADE,
  ANIMATION_SLIDE_LRL,
  ANIMATION_SLIDE_LRL_NO_BACK,
  ANIMATION_SLIDE_BTB,
  ANIMATION_SLIDE_TBT;
}
