/*
 * Holds the inflated empty-state view. Binding changes nothing because the item carries no data,
 * so the layout shows what it had when inflated.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostCommentEmptyViewHolder(
    itemView: View,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<PostCommentEmptyItem>(itemView) {
    override fun bind(
        item: PostCommentEmptyItem,
        savedItemViewState: Bundle,
    ) {
    }
}
