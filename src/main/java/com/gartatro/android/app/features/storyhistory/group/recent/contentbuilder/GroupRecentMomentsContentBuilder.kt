/*
 * Turns a page of moment items plus the pager's state into the flat list of grid cells to display.
 */
package com.gartatro.android.app.features.storyhistory.group.recent.contentbuilder

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.data_pager.DataPagerState

interface GroupRecentMomentsContentBuilder {
    fun create(momentItems: List<MomentItem>, state: DataPagerState): List<FlexGridItem>
}
