/*
 * Chooses the stories repository for a collection from its parameters. One special multichannel
 * key selects the empty fake repository. Every other key gets a network-backed repository built
 * with the injected multichannel API.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.CollectionStoriesRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.CollectionStoriesRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.CollectionStoriesRepositoryParams
import javax.inject.Inject

class CollectionStoriesRepositoryFactoryImpl @Inject constructor(
    private val api: MultichannelRPCAPI
) : CollectionStoriesRepositoryFactory {
    override fun create(params: CollectionStoriesRepositoryParams): CollectionStoriesRepository {
        // Only an exact match with this literal selects the fake. Any other key, including an
        // empty one, falls through to the real repository. Each call to create builds a new
        // instance.
        return if (params.multichannelKey == "ChannelKeyValue.Fake") {
            CollectionStoriesFakeRepositoryImpl()
        } else {
            CollectionStoriesRepositoryImpl(
                params = params,
                api = api
            )
        }
    }
}
