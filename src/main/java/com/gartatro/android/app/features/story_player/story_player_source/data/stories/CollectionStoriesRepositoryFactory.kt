/*
 * Builds a CollectionStoriesRepository from the multichannel key held in
 * CollectionStoriesRepositoryParams.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.stories

interface CollectionStoriesRepositoryFactory {
    fun create(params: CollectionStoriesRepositoryParams): CollectionStoriesRepository
}
