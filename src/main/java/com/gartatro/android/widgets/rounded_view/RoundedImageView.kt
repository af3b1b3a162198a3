/*
 * An AppCompatImageView whose rounded corners come from a RoundedViewDelegate bound in init. The
 * cornerRadius getter and both setCornerRadius overloads forward to that delegate unchanged, so
 * the image view keeps no rounding state of its own.
 */
package com.gartatro.android.widgets.rounded_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * @see [RoundedConstraintLayout]
 */
class RoundedImageView
@JvmOverloads
constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0,
   private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate()
) : AppCompatImageView(context, attrs, defStyleAttr),
   RoundedView {

   // The delegate receives the same attrs and defStyleAttr that the superclass was built with.
   init {
      roundedViewDelegate.init(this, context, attrs, defStyleAttr)
   }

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
