/*
 * Classifies a pager swipe by comparing the current touch event with a down event stored earlier
 * through setDownEvent. setDownEvent must be called first, or every event is let through. Two
 * kinds of swipe call finishWithAnim and return false: horizontal swipes past the first or last
 * page, and mostly vertical swipes. Every other case returns true.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base.gestures

import android.view.MotionEvent
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.atan

class StoryPlayerGestureHandlerImpl @Inject constructor() : StoryPlayerGestureHandler {

    override var callback: StoryPlayerGestureHandlerCallback? = null

    private var currentDownEvent: MotionEvent? = null

    override fun setDownEvent(downEvent: MotionEvent?) {
        this.currentDownEvent = downEvent
    }

    override fun onInterceptViewPagerSwipe(viewPager: ViewPager2, e: MotionEvent?): Boolean {
        // Without both a stored down event and a current event there is nothing to measure, so the
        // swipe goes ahead.
        if (currentDownEvent == null || e == null) {
            return true
        }

        // With no adapter the count is 0, so the last-page test below compares against -1 and
        // never matches.
        val pagesCount = viewPager.adapter?.itemCount ?: 0

        // Swipe direction relative to the horizontal axis, in degrees
        val angle = Math.toDegrees(
            atan(((currentDownEvent?.y ?: .0f) - e.y)
                    / ((currentDownEvent?.x ?: .0f) - e.x)).toDouble()
        )
        if ((currentDownEvent?.x ?: 0f) - e.x > 20
            && abs((currentDownEvent?.x ?: 0f) - e.x) > abs((currentDownEvent?.y ?: 0f) - e.y)
        ) {
            return if (angle < 45 && angle > -45) {
                if (viewPager.currentItem == pagesCount - 1) {
                    callback?.finishWithAnim()
                    false
                } else true
            } else true
        } else if (e.x - (currentDownEvent?.x ?: 0f) > 20
            && abs(e.x - (currentDownEvent?.x ?: 0f)) > abs(e.y - (currentDownEvent?.y ?: 0f))
        ) {
            return if (angle < 45 && angle > -45) {
                if (viewPager.currentItem == 0) {
                    callback?.finishWithAnim()
                    false
                } else true
            } else true
        } else if ((currentDownEvent?.y ?: 0f) - e.y > 20) {
            // A purely vertical move has a dx of 0, so the division gives infinity and atan yields
            // exactly ±90 degrees; the x equality check accepts that case. Example: a down at
            // (100,500) and a move to (110,400) give atan(100/-10), about -84 degrees, which
            // closes.
            if (abs(angle) > 45 && (abs(angle) < 90 || (currentDownEvent?.x ?: 0f) == e.x)) {
                callback?.finishWithAnim()
                return false
            }
        } else if (e.y - (currentDownEvent?.y ?: 0f) > 20) {
            if (abs(angle) > 45 && (abs(angle) < 90 || (currentDownEvent?.x ?: 0f) == e.x)) {
                callback?.finishWithAnim()
                return false
            }
        }

        // Moves of 20 or less on both axes, and vertical moves at 45 degrees or flatter, fall
        // through to here.
        return true
    }
}
