package com.gartatro.android.app.features.groups.suggestedgroups

import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.adapter_delegates.NoGroupsItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

/**
 * Takes a [SuggestedGroupsContentData] and outputs a list of [FlexGridItem]
 */
internal class SuggestedGroupsContentBuilderImpl(
) : GenericContentBuilder<SuggestedGroupsContentData, FlexGridItem>, SuggestedGroupsContentBuilder {

    /**
     * Row order is the groups, then one loading row when more can be requested.
     */
    override fun create(data: SuggestedGroupsContentData): List<FlexGridItem> {
        return ArrayList<FlexGridItem>().apply {
            addAll(data.suggestedGroups)

            // Add extra item to request more groups
            data.loadMore?.let { nonNullOnLoadMore ->
                add(LoadingItem(nonNullOnLoadMore))
            }

            // The empty state appears only when there are no groups and no loadMore. So the
            // loading row and the empty state never appear together.
            if (isEmpty()) {
                // Show the empty state if no elements are added at all
                add(NoGroupsItem())
            }
        }
    }
}
