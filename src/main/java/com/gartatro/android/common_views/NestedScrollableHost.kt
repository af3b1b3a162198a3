package com.gartatro.android.common_views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

/**
 * Wraps a scrolling child inside a paging parent (a ViewPager2, horizontal unless
 * targetParentOrientation says otherwise). While a drag along that orientation is one the child
 * takes, the parent is kept from intercepting it; cross drags and drags the child refuses go to
 * the parent.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /** The orientation of the pager this host sits in; drags along it are the ones shared out. */
    var targetParentOrientation: Int = ViewPager2.ORIENTATION_HORIZONTAL

    private val horizontal get() = targetParentOrientation == ViewPager2.ORIENTATION_HORIZONTAL

    /**
     * Told the drag distance along the pager (negative to the left or up), answers whether the
     * child scrolls with it. By default the child takes a drag when it can scroll that way.
     */
    private var childScrollBehavior: (Float) -> Boolean = { dx ->
        val direction = if (dx < 0) 1 else -1
        getChildAt(0)?.let {
            if (horizontal) it.canScrollHorizontally(direction) else it.canScrollVertically(direction)
        } ?: false
    }

    fun setChildScrollBehavior(behavior: (Float) -> Boolean) {
        childScrollBehavior = behavior
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                val dy = event.y - downY
                if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                    val along = if (horizontal) dx else dy
                    val across = if (horizontal) dy else dx
                    val childTakesIt = along.absoluteValue > across.absoluteValue && childScrollBehavior(along)
                    parent?.requestDisallowInterceptTouchEvent(childTakesIt)
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
