/*
 * Handles story media rows in the strip: it claims every StoryMediaItem and creates view holders
 * from the inflated row layout, each sharing the one view delegate for events.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.StoryMediaContentPreviewItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class StoryMediaPreviewItemAdapterDelegate(
    private val viewDelegate: ViewEventDelegate,
) :
    GenericItemAdapterDelegate<StoryMediaItem, GenericItem, StoryMediaContentPreviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): StoryMediaContentPreviewViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so layout params from the row layout apply.
        val binding = StoryMediaContentPreviewItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoryMediaContentPreviewViewHolder(
            binding,
            viewDelegate
        )
    }

    override fun isForViewType(
        item: GenericItem,
        items: MutableList<GenericItem>,
        position: Int
    ): Boolean = item is StoryMediaItem
}
