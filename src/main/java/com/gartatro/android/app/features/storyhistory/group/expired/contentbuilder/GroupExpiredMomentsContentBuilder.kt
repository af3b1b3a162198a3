/*
 * Turns a list of MomentItem plus the pager state into the flat list of FlexGridItem rows that the
 * expired-moments adapter displays.
 */
package com.gartatro.android.app.features.storyhistory.group.expired.contentbuilder

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.data_pager.DataPagerState

interface GroupExpiredMomentsContentBuilder {
    fun create(momentItems: List<MomentItem>, state: DataPagerState): List<FlexGridItem>
}
