/*
 * Lets the delegate adapter render GalleryItem rows. It claims any GalleryItem and inflates the
 * gallery layout into a view holder that shares the adapter's view event delegate, so that taps on
 * a row reach the same handler.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ListItemGalleryBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class GalleryItemAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemAdapterDelegate<GalleryItem, GenericItem, GenericItemViewHolder<GalleryItem>>() {

    /**
     * The parent is passed so layout params resolve, but attachToParent is false because the list
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): GalleryItemViewHolder {
        val binding = ListItemGalleryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryItemViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(
        item: GenericItem,
        items: MutableList<GenericItem>,
        position: Int
    ): Boolean {
        // The choice rests on type alone, and the list and position are not consulted, so every
        // GalleryItem at any position goes to this delegate.
        return item is GalleryItem
    }
}
