/*
 * Stacks its children as equally sized, overlapping items fanned out toward the end. Each child
 * gets a start margin when it is added. It is then measured to the full parent height, with a
 * width derived from that height. Children are drawn in reverse index order, so earlier children
 * cover later ones. The offset and ratio come from XML attributes read once in init, falling back
 * to the defaults below.
 */
package com.gartatro.android.common_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.gartatro.android.app.common_ui.R

/**
 * Default offset in pixels, used when the horizontalItemOffset attribute is not set.
 */
private const val DEFAULT_HORIZONTAL_OFFSET = 100
/**
 * Width-to-height ratio of each child; with this default, a parent 400 px tall gives children 250
 * px wide.
 */
private const val DEFAULT_ITEM_DIMENSION_RATIO = 0.625F

/**
 * ViewGroup that draws its child views on top of one another, each newly added view
 * offset horizontally by the horizontalItemOffset attribute times the number of visible children.
 */
class StackViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var horizontalItemOffsetValue: Int = DEFAULT_HORIZONTAL_OFFSET
    private var itemDimensionRatioValue = DEFAULT_ITEM_DIMENSION_RATIO

    init {
        // Without this flag the framework never consults getChildDrawingOrder below.
        isChildrenDrawingOrderEnabled = true

        context.obtainStyledAttributes(attrs, R.styleable.StackViewLayout).run {
            try {
                horizontalItemOffsetValue = getDimensionPixelSize(
                    R.styleable.StackViewLayout_horizontalItemOffset,
                    DEFAULT_HORIZONTAL_OFFSET
                )

                itemDimensionRatioValue = getFloat(
                    R.styleable.StackViewLayout_itemDimensionRatio,
                    DEFAULT_ITEM_DIMENSION_RATIO
                )
            } finally {
                recycle()
            }
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Any params passed in are discarded; the zero sizes do not matter because
        // measureChildWithMargins sets exact sizes. The child is not attached yet, so with two
        // visible children and a 100 px offset it gets marginStart 200. Margins are fixed here, so
        // later visibility changes do not move existing children.
        val layoutParams = LayoutParams(0, 0).apply {
            marginStart = visibleChildCount * horizontalItemOffsetValue
        }

        super.addView(child, index, layoutParams)
    }

    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        if (child == null) return

        val params = child.layoutParams as? LayoutParams
        val parentHeight = MeasureSpec.getSize(parentHeightMeasureSpec)

        // Both child dimensions are non-negative, so getChildMeasureSpec returns EXACTLY specs of
        // those sizes and the margin plus used-space padding has no effect on them.
        child.measure(
            getChildMeasureSpec(
                MeasureSpec.EXACTLY,
                (params?.marginStart ?: 0) + widthUsed,
                (parentHeight * itemDimensionRatioValue).toInt()
            ),
            getChildMeasureSpec(MeasureSpec.EXACTLY, heightUsed, parentHeight)
        )
    }

    /**
     * Counts only VISIBLE children; INVISIBLE and GONE ones add no offset.
     */
    private val visibleChildCount: Int
        get() = children.count { it.isVisible }

    /**
     * Force drawing children views, the last added first.
     */
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int) =
        childCount - drawingPosition - 1
}
