/*
 * Puts one avatar view inside a frame whose rounding and border come from two delegates, set up in
 * init against this view. A corner radius change goes to both delegates, so the border follows the
 * clipped outline. The border is drawn after the children, on top of the avatar.
 */
package com.gartatro.android.common_views.channel_avatar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.gartatro.android.widgets.bordered_view.BorderedView
import com.gartatro.android.widgets.bordered_view.BorderedViewDelegate
import com.gartatro.android.widgets.rounded_view.Corner
import com.gartatro.android.widgets.rounded_view.RoundedCornersAnimation
import com.gartatro.android.widgets.rounded_view.RoundedView
import com.gartatro.android.widgets.rounded_view.RoundedViewDelegate

/**
 * Holds one avatar view, clipped to its rounded corners, with a border drawn over it.
 */
class ChannelAvatarHostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate(),
    private val borderedViewDelegate: BorderedViewDelegate = BorderedViewDelegate()
) : FrameLayout(context, attrs, defStyleAttr),
    RoundedView by roundedViewDelegate,
    BorderedView by borderedViewDelegate {

    init {
        roundedViewDelegate.init(this, context, attrs, defStyleAttr)
        borderedViewDelegate.init(this, context, attrs, defStyleAttr)
        // FrameLayout does not draw itself by default, and this turns its own drawing back on for
        // the border and rounding.
        setWillNotDraw(false)
    }

    /**
     * The avatar replaces whatever the host showed before.
     */
    fun setAvatarView(avatarView: View) {
        // Removing all children first keeps at most one avatar in the host.
        removeAllViews()
        addView(avatarView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun setCornerRadius(
        cornerRadiusPixelSize: Float,
        roundedCorners: Set<Corner>,
        animateWith: RoundedCornersAnimation?
    ) {
        // Only the rounded delegate takes the animation. The border jumps to the final radius at
        // once.
        roundedViewDelegate.setCornerRadius(cornerRadiusPixelSize, roundedCorners, animateWith)
        borderedViewDelegate.setBorderCornerRadiusPx(cornerRadiusPixelSize)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children so the border covers the avatar's edge. It is skipped before
        // the view has a size.
        if (width > 0 && height > 0) {
            borderedViewDelegate.drawBorder(canvas)
        }
    }
}
