package com.gartatro.android.widgets.rounded_view

/**
 * An animated radius change passed as animateWith. Defaults animate every corner over the default
 * duration, with callbacks that do nothing.
 */
data class RoundedCornersAnimation(

   /**
    * Value to animate the cornerRadius to
    */
   val animateCornerRadiusTo: Float,

   /**
    * Corners to apply the animation to
    */
   val corners: Set<Corner> = Corner.allCorners,

   /**
    * Duration of the animation that animates the cornerRadius
    *
    * @see DEFAULT_ROUNDED_CORNERED_ANIMATION_DURATION
    */
   val animationDuration: Long = DEFAULT_ROUNDED_CORNERED_ANIMATION_DURATION,

   /**
    * Called when the animation starts
    */
   val onAnimationStart: () -> Unit = {},

   /**
    * Called each time the animation gets updated.
    *
    * @param updatedRadius => updated radius of the animation
    */
   val onAnimationUpdate: (updatedRadius: Float) -> Unit = {},

   /**
    * Called when the animation finishes
    */
   val onAnimationEnd: () -> Unit = {}
)
