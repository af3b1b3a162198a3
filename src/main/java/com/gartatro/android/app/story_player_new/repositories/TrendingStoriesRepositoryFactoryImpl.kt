/*
 * Builds trending story repositories, passing the injected suggestions API and mapper to each one
 * along with the caller's viewed-filter flag.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.features.home.channels.SuggestionsAPI
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.TrendingStoriesRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.TrendingStoriesRepositoryFactory
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapper
import javax.inject.Inject

class TrendingStoriesRepositoryFactoryImpl @Inject constructor(
    private val service: SuggestionsAPI,
    private val momentChannelViewToStoryItemMapper: MomentChannelViewToStoryItemMapper
) : TrendingStoriesRepositoryFactory {

    /**
     * Returns a new repository on every call, so each caller gets its own instance with the given
     * filterOutViewed24h value.
     */
    override fun create(filterOutViewed24h: Boolean): TrendingStoriesRepository {
        return TrendingStoriesRepositoryImpl(
            filterOutViewed24h = filterOutViewed24h,
            service = service,
            momentChannelViewToStoryItemMapper = momentChannelViewToStoryItemMapper,
        )
    }
}
