/*
 * One tag cell: its text and the callback run when it is tapped.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class RelatedTagItem(
    val title: String,
    val onRelatedItemSelected: (String) -> Unit
) : FlexGridItem() {

    /**
     * Both checks compare only title, so items with the same title but different callbacks count
     * as one unchanged item.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is RelatedTagItem
                && other.title == title
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is RelatedTagItem
                && other.title == title
    }
}
