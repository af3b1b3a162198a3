/*
 * Implements that contract: an empty moment list becomes a lone placeholder cell; otherwise an
 * add-moment cell leads the moments, with a trailing loading cell while a page loads.
 */
package com.gartatro.android.app.features.storyhistory.group.recent.contentbuilder

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.storyhistory.delegates.AddMomentItem
import com.gartatro.android.app.features.storyhistory.delegates.NoRecentMomentsItem
import com.gartatro.android.app.features.storyhistory.group.delegates.GroupRecentMomentItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.data_pager.DataPagerState
import javax.inject.Inject

class GroupRecentMomentsContentBuilderImpl @Inject constructor() : GroupRecentMomentsContentBuilder {
    override fun create(momentItems: List<MomentItem>, state: DataPagerState): List<FlexGridItem> {
        // Empty input returns early whatever the state is, so no loading cell appears in that
        // case.
        return if (momentItems.isEmpty()) {
            listOf(NoRecentMomentsItem())
        } else {
            mutableListOf<FlexGridItem>(AddMomentItem).apply {
                addAll(momentItems.map { GroupRecentMomentItem(it) })
                // Example: three moments during LoadingPage give five cells (add, three moments,
                // load-more); any other state gives four.
                if (state == DataPagerState.LoadingPage) {
                    add(LoadMoreItem())
                }
            }
        }
    }
}
