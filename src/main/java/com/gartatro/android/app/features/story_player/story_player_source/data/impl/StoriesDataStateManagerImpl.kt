/*
 * Gives story lists the library's default list state manager, which acts as the pager's publisher
 * and is also handed to the holder and mediator.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.data_pager.impl.DefaultDataStateListManagerImpl

import javax.inject.Inject

internal class StoriesDataStateManagerImpl @Inject constructor() :
  DefaultDataStateListManagerImpl<StoryItem>(), StoriesDataStateManager
