/*
 * Builds a FollowingStoriesRepository; create takes no arguments, so nothing is configured per
 * call.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.stories

interface FollowingStoriesRepositoryFactory {
    fun create(): FollowingStoriesRepository
}
