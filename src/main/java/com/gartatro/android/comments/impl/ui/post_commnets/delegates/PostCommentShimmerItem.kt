/*
 * Data-free placeholder item: any two shimmer items count as the same item with the same content,
 * so diffing never sees a change between them.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class PostCommentShimmerItem : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean {
        return other is PostCommentShimmerItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is PostCommentShimmerItem
    }
}
