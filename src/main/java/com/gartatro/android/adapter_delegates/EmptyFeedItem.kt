/*
 * Wraps an EmptyFeedItemModel as a single flex grid row.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

/**
 * Used for displaying ui feedbacks to users.
 */
class EmptyFeedItem(val emptyFeedItemModel: EmptyFeedItemModel) : FlexGridItem() {
    /**
     * Any two EmptyFeedItems count as the same row, so a changed model is diffed as a content
     * change.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is EmptyFeedItem
    }

    /**
     * Casts other without a type check and compares the two models with equals.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return (other as EmptyFeedItem).emptyFeedItemModel == this.emptyFeedItemModel
    }
}
