/*
 * The related-tags row: tag strings, the filter shown with them (DEFAULT_FILTER unless given) and
 * the tap callback for each tag.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common_views.time_refine_filter.DEFAULT_FILTER

data class RelatedTagItems(
    val related: List<String>,
    val finePostFilter: FinePostFilter = DEFAULT_FILTER,
    val onRelatedClicked: (String) -> Unit
) : FlexGridItem() {

    /**
     * Any other RelatedTagItems is the same item.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is RelatedTagItems
    }

    /**
     * Only related is compared; a changed finePostFilter alone leaves content equal.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is RelatedTagItems
                && other.related == related
    }
}
