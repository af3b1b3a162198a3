/*
 * Adds story updates to the single-value group profile data source.
 */
package com.gartatro.android.app.features.groups.data

import com.gartatro.android.app.features.story_player.story_player_source.StoriesDataChange
import com.gartatro.android.data_source.SingleDataSource

interface GroupProfileInfoDataSource : SingleDataSource<String, GroupProfileInfoData> {
    fun commitStoryDataChange(storyDataChange: StoriesDataChange)
}
