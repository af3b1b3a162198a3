/*
 * Builds a TrendingStoriesRepository, set up on each call by the filterOutViewed24h flag.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.stories

interface TrendingStoriesRepositoryFactory {
    fun create(filterOutViewed24h: Boolean): TrendingStoriesRepository
}
