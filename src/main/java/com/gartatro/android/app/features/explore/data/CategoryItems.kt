/*
 * Bundles grid category items with the current post filter and a callback that receives a filter
 * when clicked.
 */
package com.gartatro.android.app.features.explore.data

import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.common.flexgrid.FlexGridItem

data class CategoryItems(
    val categories: List<FlexGridItem>,
    val finePostFilter: FinePostFilter,
    val onRefinePostFilterItemClicked: (FinePostFilter) -> Unit
)
