/*
 * Contract for producing a new story fragment of any binding type.
 */
package com.gartatro.android.app.features.story_player.story_player_ui

interface StoryFragmentFactory {
    fun createStoryFragment(): StoryFragment<*>
}
