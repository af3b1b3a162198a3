/*
 * Binds one album row: it loads the thumbnail, fills in the title and item count, and reports a
 * tap on the row as an OnAlbumClicked event through the shared viewEventDelegate. The title
 * ALL_MEDIA_ALBUM_NAME is shown as a string resource, but the event still carries the stored
 * title.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.adapter

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.ui_components.gallery_view.R
import com.gartatro.android.app.ui_components.gallery_view.databinding.ListItemAlbumSelectorBinding
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.GalleryViewEvents
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_ui.extensions.loadImage

class AlbumSelectorItemViewHolder(
    private val binding: ListItemAlbumSelectorBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<AlbumSelectorItem>(binding.root) {
    override fun bind(item: AlbumSelectorItem, savedItemViewState: Bundle) {
        binding.albumThumbnail.loadImage(item.thumbnail)
        // The listener captures item.title, so tapping the all-media row sends
        // "ALL_MEDIA_ALBUM_NAME", not the localized label.
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(
                GalleryViewEvents.OnAlbumClicked(item.title)
            )
        }

        // The all-media album is shown under a localized name
        binding.title.text = if (item.title == "ALL_MEDIA_ALBUM_NAME")
            this.binding.root.context.getString(R.string.camera_common_album_name)
        else
            item.title

        // The count is shown with no formatting, so 1200 appears as "1200".
        binding.itemsCount.text = item.numberOfItems.toString()
    }
}
