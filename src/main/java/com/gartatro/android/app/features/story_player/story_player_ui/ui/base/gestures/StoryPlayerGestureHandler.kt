/*
 * Contract for deciding whether a story pager swipe goes ahead, using a stored down event, and for
 * notifying a callback that closes the player.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base.gestures

import android.view.MotionEvent
import androidx.viewpager2.widget.ViewPager2

interface StoryPlayerGestureHandler {

    var callback: StoryPlayerGestureHandlerCallback?

    fun setDownEvent(downEvent: MotionEvent?)

    fun onInterceptViewPagerSwipe(viewPager: ViewPager2, e: MotionEvent?): Boolean
}
