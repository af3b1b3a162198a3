/*
 * Turns a RelatedTagItems row into the cells of the inner tags carousel, one RelatedTagItem per
 * related string.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

class PostsRelatedContentManager : GenericContentBuilder<RelatedTagItems, FlexGridItem> {

    /**
     * Each cell shares data.onRelatedClicked; an empty related list gives an empty list, and
     * duplicate strings give duplicate cells.
     */
    override fun create(data: RelatedTagItems): List<FlexGridItem> {
        val relatedItems = mutableListOf<FlexGridItem>()
            .apply {
                addAll(
                    data.related.map { title ->
                        RelatedTagItem(title, data.onRelatedClicked)
                    }
                )
            }
        return relatedItems
    }
}
