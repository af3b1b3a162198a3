package com.gartatro.android.common_views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue

/**
 * Wraps a horizontally scrolling child inside a horizontally paging parent (a ViewPager2). While
 * a horizontal drag is one the child takes, the parent is kept from intercepting it; vertical
 * drags and drags the child refuses go to the parent.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /**
     * Told the horizontal drag distance (negative to the left), answers whether the child scrolls
     * with it. By default the child takes a drag when it can scroll that way.
     */
    private var childScrollBehavior: (Float) -> Boolean = { dx ->
        getChildAt(0)?.canScrollHorizontally(if (dx < 0) 1 else -1) ?: false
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
                    val childTakesIt = dx.absoluteValue > dy.absoluteValue && childScrollBehavior(dx)
                    parent?.requestDisallowInterceptTouchEvent(childTakesIt)
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
