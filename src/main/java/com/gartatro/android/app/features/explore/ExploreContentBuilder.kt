package com.gartatro.android.app.features.explore

import com.gartatro.android.app.features.explore.data.CategoryItems
import com.gartatro.android.common.flexgrid.FlexGridItem

interface ExploreContentBuilder {

    /**
     * Builds the grid to show in place of content when loading fails.
     */
    fun errorContent(error: Throwable): List<FlexGridItem>

    /**
     * The second element may be null. The impl returns null when there are no categories.
     */
    fun createContent(
        exploreContentData: ExploreContentData
    ): Pair<List<FlexGridItem>, CategoryItems?>
}
