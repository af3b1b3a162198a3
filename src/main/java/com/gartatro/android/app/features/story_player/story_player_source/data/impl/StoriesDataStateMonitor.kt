/*
 * Monitor side of story list data state; StoriesDataStateManager combines it with the publisher
 * side.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.data_holder.DataStateMonitor

interface StoriesDataStateMonitor : DataStateMonitor<List<StoryItem>>
