/*
 * Chooses the story repository for a channel key and hands it the feeds API and user preferences
 * it needs.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.home.channels.domain.model.isFake
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.StoryRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.StoryRepositoryFactory
import com.gartatro.android.app.network.api.FeedsAPI
import javax.inject.Inject

class StoryRepositoryFactoryImpl @Inject constructor(
    private val service: FeedsAPI,
    private val userInfoSharedPreferences: UserInfoSharedPreferences
) : StoryRepositoryFactory {

    override fun create(channelKey: ChannelKey): StoryRepository {
        return if (channelKey.isFake().not())
            StoryRepositoryImpl(
                channelKey,
                service,
                userInfoSharedPreferences
            )
        else StoryFakeRepositoryImpl()
    }
}
