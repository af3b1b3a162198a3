/*
 * Fixes the generic DataPageRepository page type to a list of StoryItem, giving every story
 * repository here one shared paging contract.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.stories

import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.data_pager.DataPageRepository

interface StoriesDataPageRepository : DataPageRepository<List<StoryItem>>
