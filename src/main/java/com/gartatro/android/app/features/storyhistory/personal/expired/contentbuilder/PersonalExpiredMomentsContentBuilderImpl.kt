/*
 * Builds grid content from expired moments. Empty input yields a single empty-state item.
 * Otherwise moments are grouped by their date rounded to the month, each group gets a header, and
 * a load-more item is appended while a page is loading.
 */
package com.gartatro.android.app.features.storyhistory.personal.expired.contentbuilder

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.storyhistory.delegates.ExpiredMomentsDateHeaderItem
import com.gartatro.android.app.features.storyhistory.delegates.NoExpiredMomentsItem
import com.gartatro.android.app.features.storyhistory.personal.delegates.ExpiredMomentItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.utils.roundToMonth
import com.gartatro.android.data_pager.DataPagerState
import javax.inject.Inject

class PersonalExpiredMomentsContentBuilderImpl @Inject constructor() :
    PersonalExpiredMomentsContentBuilder {
    override fun create(
        momentItems: List<MomentItem>,
        state: DataPagerState
    ): List<FlexGridItem> {
        // Checked first, so an empty list never gets a load-more item, even during LoadingPage.
        if (momentItems.isEmpty()) {
            return listOf(NoExpiredMomentsItem())
        }
        val flexGridItems = mutableListOf<FlexGridItem>()
        // groupBy keeps keys in order of first appearance and items in input order, so input
        // months A, A, B give [header A, moment, moment, header B, moment].
        val groupedMoments = momentItems.groupBy { it.momentAdditionalData.date.roundToMonth() }
        groupedMoments.forEach { (date, moments) ->
            flexGridItems.add(ExpiredMomentsDateHeaderItem(date))
            flexGridItems.addAll(moments.map { ExpiredMomentItem(it) })
        }
        if (state == DataPagerState.LoadingPage) {
            flexGridItems.add(LoadMoreItem())
        }
        return flexGridItems
    }
}
