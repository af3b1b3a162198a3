/*
 * Publisher side of story list data state; StoriesDataPagerImpl takes it to report the states of
 * loaded pages.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.data_pager.DataStatePublisher

interface StoriesDataStatePublisher : DataStatePublisher<List<StoryItem>>
