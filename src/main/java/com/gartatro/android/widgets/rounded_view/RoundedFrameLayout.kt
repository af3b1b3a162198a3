/*
 * A FrameLayout that is rounded through a RoundedViewDelegate and can also report a chosen child's
 * baseline as its own. The delegate is initialised first. After that, useBaselineOf is read from
 * the same attributes and checked on every getBaseline call.
 */
package com.gartatro.android.widgets.rounded_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * @see [RoundedConstraintLayout]
 */
class RoundedFrameLayout
@JvmOverloads
constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0,
   private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate()
) : FrameLayout(context, attrs, defStyleAttr), RoundedView {

   init {
      roundedViewDelegate.init(this, context, attrs, defStyleAttr)
   }

   private val useBaselineOf: Int = readUseBaselineOfAttr(context, attrs, defStyleAttr)

   // A value of -1 keeps the FrameLayout default. Otherwise the child's baseline is offset by its
   // top to give a position in this layout: for example, top 20 plus baseline 14 gives 34.
   override fun getBaseline(): Int {
      return when (useBaselineOf) {
         -1 -> super.getBaseline()
         else -> findViewById<View>(useBaselineOf).let {
            it.baseline + it.top
         }
      }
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
