/*
 * Turns the loaded moments and the pager state into the ordered grid items the recent-moments
 * screen shows.
 */
package com.gartatro.android.app.features.storyhistory.personal.recent.contentbuilder

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.data_pager.DataPagerState

interface PersonalRecentMomentsContentBuilder {

    fun create(
        momentItems: List<MomentItem>,
        state: DataPagerState
    ): List<FlexGridItem>
}
