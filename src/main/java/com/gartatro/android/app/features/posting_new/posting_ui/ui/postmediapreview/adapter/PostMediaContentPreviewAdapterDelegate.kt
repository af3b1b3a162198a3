/*
 * Adapter delegate for PostMediaItem entries, which isForViewType selects by type alone.
 * onCreateViewHolder inflates the item binding and hands it, with the ViewEventDelegate, to
 * PostMediaContentPreviewViewHolder, which raises that item's tap and delete events.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.PostMediaContentPreviewItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class PostMediaContentPreviewAdapterDelegate(
    private val viewDelegate: ViewEventDelegate,
) : GenericItemAdapterDelegate<PostMediaItem, GenericItem, PostMediaContentPreviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PostMediaContentPreviewViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself; attaching here
        // would give the view a parent twice and throw.
        val binding = PostMediaContentPreviewItemViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return PostMediaContentPreviewViewHolder(binding, viewDelegate)
    }

    override fun isForViewType(
        item: GenericItem,
        items: MutableList<GenericItem>,
        position: Int
    ): Boolean = item is PostMediaItem
}
