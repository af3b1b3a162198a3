/*
 * Adapter delegate that claims CommentSuggestedHashTagViewItem entries and builds their rows: it
 * inflates the hashtag row binding and gives each view holder the shared event delegate that
 * receives tap events.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.adapter_delagate

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate
import com.gartatro.android.databinding.CommentsSuggestedHashTagViewItemBinding

internal class SuggestedHashTagAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemAdapterDelegate<CommentSuggestedHashTagViewItem, GenericItem, SuggestedHashTagItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): SuggestedHashTagItemViewHolder {
        // Passing false leaves the row unattached; RecyclerView adds it to the parent itself and
        // rejects views that already have one.
        val binding = CommentsSuggestedHashTagViewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SuggestedHashTagItemViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(
        item: GenericItem,
        items: MutableList<GenericItem>,
        position: Int
    ) = item is CommentSuggestedHashTagViewItem
}
