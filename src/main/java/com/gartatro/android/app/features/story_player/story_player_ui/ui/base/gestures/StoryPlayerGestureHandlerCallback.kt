/*
 * The single hook the gesture handler calls when a swipe should close the player.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base.gestures

interface StoryPlayerGestureHandlerCallback {

    fun finishWithAnim()
}
