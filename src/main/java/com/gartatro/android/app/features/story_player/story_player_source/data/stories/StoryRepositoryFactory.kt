/*
 * Builds a StoryRepository for a single channel, chosen by the ChannelKey passed to create.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.stories

import com.gartatro.android.app.common_models.ChannelKey

interface StoryRepositoryFactory {
    fun create(channelKey: ChannelKey): StoryRepository
}
