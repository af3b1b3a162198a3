/*
 * Lets a shared list adapter show PortraitGalleryItem entries. The adapter calls isForViewType to
 * find the delegate that owns an item, then this delegate inflates the story gallery layout and
 * gives each new view holder the same event delegate, so clicks from every cell reach one
 * receiver.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ListItemStoryGalleryBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PortraitGalleryItemAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) :
    GenericItemAdapterDelegate<PortraitGalleryItem, GenericItem, GenericItemViewHolder<PortraitGalleryItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): PortraitGalleryItemViewHolder {
        // Inflating with attachToRoot false leaves attaching the view to the RecyclerView, which
        // adds item views itself.
        return PortraitGalleryItemViewHolder(
            ListItemStoryGalleryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            viewEventDelegate
        )
    }

    override fun isForViewType(
        item: GenericItem,
        items: MutableList<GenericItem>,
        position: Int
    ): Boolean {
        return item is PortraitGalleryItem
    }
}
