/*
 * Builds a MomentsRepository from a MomentsRepositoryRequest that describes which moments to load.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.moment

interface MomentsRepositoryFactory {
    fun create(momentsRepositoryRequest: MomentsRepositoryRequest): MomentsRepository
}
