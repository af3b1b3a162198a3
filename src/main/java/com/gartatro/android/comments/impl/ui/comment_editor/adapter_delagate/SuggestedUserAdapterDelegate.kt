/*
 * Adapter delegate that claims CommentSuggestedUserViewItem entries, inflates the user suggestion
 * row unattached and hands each SuggestedUserItemViewHolder the shared event delegate;
 * SuggestionsAdapter registers it beside the hashtag delegate.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.adapter_delagate

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate
import com.gartatro.android.databinding.CommentsSuggestedUserViewItemBinding

internal class SuggestedUserAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemAdapterDelegate<CommentSuggestedUserViewItem, GenericItem, SuggestedUserItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): SuggestedUserItemViewHolder {
        val binding = CommentsSuggestedUserViewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SuggestedUserItemViewHolder(binding, viewEventDelegate)
    }

    /**
     * Chosen by runtime type only; items and position are ignored, so any
     * CommentSuggestedUserViewItem matches here wherever it sits in the list.
     */
    override fun isForViewType(
        item: GenericItem,
        items: MutableList<GenericItem>,
        position: Int
    ) = item is CommentSuggestedUserViewItem
}
