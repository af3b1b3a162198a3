/*
 * Binds an album row: it loads the thumbnail, shows the title and item count, and reports clicks
 * as GalleryViewEvents.OnAlbumClicked. The click carries the raw item title, not the displayed
 * text, so the "all media" album is reported by its fixed name "ALL_MEDIA_ALBUM_NAME" even though
 * the user sees a localized label.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.adapter

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ListItemAlbumSelectorBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.GalleryViewEvents
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_ui.extensions.loadImage

class AlbumSelectorItemViewHolder(
    private val binding: ListItemAlbumSelectorBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<AlbumSelectorItem>(binding.root) {

    override fun bind(item: AlbumSelectorItem, savedItemViewState: Bundle) {
        binding.run {
            albumThumbnail.loadImage(item.thumbnail)

            // The listener is replaced on every bind, so a recycled row reports the album it
            // currently shows.
            root.setOnClickListener {
                viewEventDelegate.onViewEvent(GalleryViewEvents.OnAlbumClicked(item.title))
            }

            // Only an exact match on the fixed name is swapped for the localized label; any other
            // title is shown unchanged.
            title.text = if (item.title == "ALL_MEDIA_ALBUM_NAME") root.context.getString(R.string.camera_common_album_name) else item.title
            itemsCount.text = item.numberOfItems.toString()
        }
    }

}
