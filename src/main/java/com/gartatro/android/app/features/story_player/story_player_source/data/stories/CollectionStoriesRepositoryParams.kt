package com.gartatro.android.app.features.story_player.story_player_source.data.stories

/**
 * Params to init [CollectionStoriesRepository]
 * @property multichannelKey key of multichannel
 */
data class CollectionStoriesRepositoryParams(val multichannelKey: String)
