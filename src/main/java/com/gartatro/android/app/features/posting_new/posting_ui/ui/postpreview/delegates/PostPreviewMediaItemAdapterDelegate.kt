/*
 * Connects PostPreviewMediaItem to the carousel by claiming every item of that sealed type and
 * inflating one cell layout, not yet attached to the parent, for each new view holder.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.features.posting_new.posting_ui.databinding.PostPreviewMediaItemBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class PostPreviewMediaItemAdapterDelegate : GenericItemAdapterDelegate<PostPreviewMediaItem, GenericItem, PostPreviewMediaItemViewHolder>() {

    /**
     * Thumbnail and shimmer items both match, so a single view holder type handles both kinds.
     */
    override fun isForViewType(item: GenericItem, items: MutableList<GenericItem>, position: Int): Boolean {
        return item is PostPreviewMediaItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): PostPreviewMediaItemViewHolder {
        return PostPreviewMediaItemViewHolder(
            PostPreviewMediaItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
