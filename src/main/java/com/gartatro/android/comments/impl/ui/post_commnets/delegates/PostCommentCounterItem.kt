/*
 * Row model for the sticky comment counter, compared during list diffing.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

internal data class PostCommentCounterItem(internal val commentsCount: Int) :
    FlexGridItem(isSticky = true) {
    /**
     * Every counter item is the same row, so a count going from 3 to 4 is only a content change.
     */
    override fun isTheSame(other: GenericItem) = other is PostCommentCounterItem

    override fun isContentTheSame(other: GenericItem): Boolean =
        other is PostCommentCounterItem && commentsCount == other.commentsCount
}
