/*
 * Builds the recent-moments grid from the loaded moments and the current pager state.
 */
package com.gartatro.android.app.features.storyhistory.personal.recent.contentbuilder

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.storyhistory.delegates.AddMomentItem
import com.gartatro.android.app.features.storyhistory.delegates.NoRecentMomentsItem
import com.gartatro.android.app.features.storyhistory.personal.delegates.RecentMomentItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.data_pager.DataPagerState

import javax.inject.Inject

class PersonalRecentMomentsContentBuilderImpl @Inject constructor() : PersonalRecentMomentsContentBuilder {

    override fun create(
        momentItems: List<MomentItem>,
        state: DataPagerState
    ): List<FlexGridItem> = if (momentItems.isEmpty()) {
        // An empty list yields only the placeholder, even while a page is loading. No add tile or
        // load-more row appears in that case.
        listOf(NoRecentMomentsItem())
    } else {
        // A non-empty grid starts with the shared AddMomentItem, followed by one RecentMomentItem
        // per moment in input order. For example, 3 moments give 4 items.
        mutableListOf<FlexGridItem>(AddMomentItem).apply {
            addAll(momentItems.map { RecentMomentItem(it) })
            // Only LoadingPage appends a trailing LoadMoreItem, so 3 moments while loading give 5
            // items.
            if (state == DataPagerState.LoadingPage) add(LoadMoreItem())
        }
    }
}
