/*
 * Plugs user suggestion rows into the generic delegate adapter: it claims only
 * SuggestedUserViewItem entries and creates the view holders that draw them.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter_delagate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.PostingNewSuggestedUserViewItemBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class SuggestedUserAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemAdapterDelegate<SuggestedUserViewItem, GenericItem, SuggestedUserItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): SuggestedUserItemViewHolder {
        // Inflates with attachToParent set to false, because the list attaches the row view
        // itself.
        val binding = PostingNewSuggestedUserViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestedUserItemViewHolder(binding, viewEventDelegate)
    }

    /**
     * Matches by the item's type only; the list and the position are ignored.
     */
    override fun isForViewType(
        item: GenericItem,
        items: MutableList<GenericItem>,
        position: Int
    ): Boolean = item is SuggestedUserViewItem

}
