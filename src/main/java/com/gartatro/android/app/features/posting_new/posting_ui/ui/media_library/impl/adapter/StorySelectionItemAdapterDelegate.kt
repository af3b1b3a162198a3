/*
 * Creates view holders for story thumbnail items and tells the generic adapter which items it
 * handles: isForViewType is asked per item, and matching ones get holders from onCreateViewHolder.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ListItemStorySelectionBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class StorySelectionItemAdapterDelegate :
    GenericItemAdapterDelegate<StorySelectionItem, GenericItem, GenericItemViewHolder<StorySelectionItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): StorySelectionItemViewHolder {
        // Inflated with attachToParent false because the RecyclerView attaches the returned view
        // itself.
        val binding = ListItemStorySelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StorySelectionItemViewHolder(binding)
    }

    /**
     * Any StorySelectionItem matches, regardless of position or the rest of the list.
     */
    override fun isForViewType(item: GenericItem, items: List<GenericItem>, position: Int) =
        item is StorySelectionItem
}
