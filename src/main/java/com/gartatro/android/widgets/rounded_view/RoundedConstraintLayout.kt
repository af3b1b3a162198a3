package com.gartatro.android.widgets.rounded_view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A [ConstraintLayout] for which the corners can be rounded
 * by a given size in pixels or by an [AspectRatio].
 *
 * [RoundedConstraintLayout] will allow the user to apply the
 * corner radius to chosen corners, and to animate the change to the radius.
 */
class RoundedConstraintLayout
/**
 * The delegate comes last and has a default, so the generated (Context, AttributeSet) constructor
 * used by XML inflation still gets its own fresh delegate.
 */
@JvmOverloads
constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0,
   private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate()
) : ConstraintLayout(context, attrs, defStyleAttr),
   RoundedView {

   // Runs after the ConstraintLayout constructor, so the delegate receives a built view and the
   // XML attributes.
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
