/*
 * Holder for shimmer placeholder rows whose bind does nothing, since the item carries no data to
 * show.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import android.os.Bundle
import android.view.View
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class PostCommentShimmerViewHolder(
    itemView: View
) : GenericItemViewHolder<PostCommentShimmerItem>(itemView) {

    override fun bind(item: PostCommentShimmerItem, savedItemViewState: Bundle) {
    }
}
