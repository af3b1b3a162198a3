/*
 * Plugs hashtag suggestion rows into the generic delegate adapter: it claims only
 * SuggestedHashTagViewItem entries and creates the view holders that draw them.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter_delagate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.PostingSuggestedHashTagViewItemBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class SuggestedHashTagAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemAdapterDelegate<SuggestedHashTagViewItem, GenericItem, SuggestedHashTagItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): SuggestedHashTagItemViewHolder {
        // Inflates with attachToParent set to false, because the list attaches the row view
        // itself.
        val binding = PostingSuggestedHashTagViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestedHashTagItemViewHolder(binding, viewEventDelegate)
    }

    /**
     * Decided by the item's type alone; the list and the position are not consulted.
     */
    override fun isForViewType(
        item: GenericItem,
        items: MutableList<GenericItem>,
        position: Int
    ): Boolean = item is SuggestedHashTagViewItem

}
