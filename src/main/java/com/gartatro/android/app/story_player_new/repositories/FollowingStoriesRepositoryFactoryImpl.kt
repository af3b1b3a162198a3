/*
 * Supplies FollowingStoriesRepository instances for injection. It passes along the feeds API and
 * the mapper that turns feed items into StoryItem values.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.features.story_player.story_player_source.data.stories.FollowingStoriesRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.FollowingStoriesRepositoryFactory
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapper
import javax.inject.Inject

class FollowingStoriesRepositoryFactoryImpl @Inject constructor(
    private val service: FeedsAPI,
    private val momentChannelViewToStoryItemMapper: MomentChannelViewToStoryItemMapper
) : FollowingStoriesRepositoryFactory {
    /**
     * Each call builds a new FollowingStoriesRepositoryImpl from the same injected API and mapper.
     */
    override fun create():  FollowingStoriesRepository {
        return FollowingStoriesRepositoryImpl(
            service = service,
            momentChannelViewToStoryItemMapper = momentChannelViewToStoryItemMapper
        )
    }
}
