/*
 * Builds the expired-moments grid rows. An empty input yields a single NoExpiredMomentsItem.
 * Otherwise, moments are bucketed by their roundToMonth date, and each bucket is emitted as a date
 * header followed by its moment cells. A LoadMoreItem is appended last only while the pager state
 * is LoadingPage.
 */
package com.gartatro.android.app.features.storyhistory.group.expired.contentbuilder

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.storyhistory.delegates.ExpiredMomentsDateHeaderItem
import com.gartatro.android.app.features.storyhistory.delegates.NoExpiredMomentsItem
import com.gartatro.android.app.features.storyhistory.group.delegates.GroupExpiredMomentItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.utils.roundToMonth
import com.gartatro.android.data_pager.DataPagerState
import java.util.Date
import javax.inject.Inject

class GroupExpiredMomentsContentBuilderImpl @Inject constructor() :
    GroupExpiredMomentsContentBuilder {

    override fun create(
        momentItems: List<MomentItem>,
        state: DataPagerState
    ): List<FlexGridItem> {
        // The empty branch returns before the state check, so no LoadMoreItem appears even while a
        // page is loading.
        return if (momentItems.isEmpty()) {
            listOf(NoExpiredMomentsItem())
        } else {
            val flexItems = mutableListOf<FlexGridItem>()

            // mutableMapOf keeps insertion order, so buckets come out in the order in which their
            // first moment appears. For example, moments m1, m2 and m3 with rounded dates A, B and
            // A give header A, m1, m3, then header B, m2.
            val groupedByDateMap = mutableMapOf<Date, MutableList<MomentItem>>()

            momentItems.forEach { item ->
                val date = item.momentAdditionalData.date.roundToMonth()
                groupedByDateMap.getOrPut(date) { mutableListOf() }.add(item)
            }

            groupedByDateMap.forEach { map ->
                flexItems.add(ExpiredMomentsDateHeaderItem(map.key))
                val itemsWithSpannedFlag = map.value.map {
                    GroupExpiredMomentItem(
                        momentItem = it
                    )
                }
                flexItems.addAll(itemsWithSpannedFlag)
            }

            if (state == DataPagerState.LoadingPage) {
                flexItems.add(LoadMoreItem())
            }

            flexItems
        }
    }
}
