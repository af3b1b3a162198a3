package com.gartatro.android.widgets.rounded_view

/**
 * Constant values for defining what corner of a rectangle is at what
 * location relative to the rectangle.
 */
enum class Corner {
   TOP_LEFT,
   TOP_RIGHT,
   BOTTOM_LEFT,
   BOTTOM_RIGHT;

   companion object {

      /**
       * Ready-made corner groups to pass as roundedCorners.
       */
      val leftCorners = setOf(TOP_LEFT, BOTTOM_LEFT)

      val rightCorners = setOf(TOP_RIGHT, BOTTOM_RIGHT)

      val topCorners = setOf(TOP_LEFT, TOP_RIGHT)

      val bottomCorners = setOf(BOTTOM_LEFT, BOTTOM_RIGHT)

      /**
       * Default corner set of RoundedCornersAnimation.
       */
      val allCorners = setOf(TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT)
   }
}
