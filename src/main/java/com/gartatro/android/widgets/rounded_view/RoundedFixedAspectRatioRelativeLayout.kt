/*
 * A FixedAspectRatioRelativeLayout whose corner rounding is handled by a RoundedViewDelegate. The
 * delegate is bound to this view in init, and every RoundedView member forwards to it unchanged.
 */
package com.gartatro.android.widgets.rounded_view

import android.content.Context
import android.util.AttributeSet
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout

/**
 * @see [RoundedConstraintLayout]
 */
class RoundedFixedAspectRatioRelativeLayout
/**
 * JvmOverloads provides the context-and-attrs constructor used for XML inflation; each view gets
 * its own delegate unless one is passed in.
 */
@JvmOverloads
constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0,
   private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate()
) : FixedAspectRatioRelativeLayout(context, attrs, defStyleAttr),
   RoundedView {

   init {
      roundedViewDelegate.init(this, context, attrs, defStyleAttr)
   }

   // Reads through to the delegate, so it reflects any running animation.
   override val cornerRadius: Float get() = roundedViewDelegate.cornerRadius

   override fun setCornerRadius(
      cornerRadiusPixelSize: Float,
      roundedCorners: Set<Corner>,
      animateWith: RoundedCornersAnimation?
   ) = roundedViewDelegate.setCornerRadius(cornerRadiusPixelSize, roundedCorners, animateWith)

   override fun setCornerRadius(
      cornerRadiusAspectRatio: AspectRatio,
      roundedCorners: Set<Corner>
   ) = roundedViewDelegate.setCornerRadius(cornerRadiusAspectRatio, roundedCorners)
}
