/*
 * Flex grid item that carries the collection name shown by the indicator.
 */
package com.gartatro.android.app.features.profile.foreignprofile.delegate

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class CollectionIndicatorItem(
    val collectionName: String,
) : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean = other is CollectionIndicatorItem

    override fun isContentTheSame(other: GenericItem): Boolean {
        // Compares only collectionName; other must be a CollectionIndicatorItem, or the cast
        // throws ClassCastException.
        return (other as CollectionIndicatorItem).collectionName == collectionName
    }
}
