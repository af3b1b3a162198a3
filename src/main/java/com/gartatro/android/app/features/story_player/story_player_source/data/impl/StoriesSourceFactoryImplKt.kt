/*
 * Maps a collection request to the repository params its story repository factory needs. The
 * collection's channel key value is passed straight through as the multichannel key, with no other
 * fields set.
 */
@file:JvmName("StoriesSourceFactoryImplKt")

package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.CollectionStoriesRepositoryParams

internal fun StoriesRequest.Collection.toCollectionStoriesRepositoryParams(): CollectionStoriesRepositoryParams =
  CollectionStoriesRepositoryParams(
    multichannelKey = channelKey.value
  )
