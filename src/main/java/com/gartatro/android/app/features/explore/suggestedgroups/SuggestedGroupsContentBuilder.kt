/*
 * Turns suggested-groups data into the carousel's item list: every group in the given order, then
 * one see-all tile at the end only when shouldShowSeeAll is true.
 */
package com.gartatro.android.app.features.explore.suggestedgroups

import com.gartatro.android.common.extensions.addIf
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

class SuggestedGroupsContentBuilder : GenericContentBuilder<SuggestedGroupsContentData, FlexGridItem> {

    override fun create(data: SuggestedGroupsContentData): List<FlexGridItem> {
        val items = mutableListOf<FlexGridItem>()
        items.addAll(data.groups)
        items.addIf(data.shouldShowSeeAll, SuggestedGroupsSeeAll { data.onShowMoreSuggestedGroupsClicked() })
        return items
    }
}
