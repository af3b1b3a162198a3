/*
 * Inflates a thumbnail view for a thumbnail item, binds its avatar through a new holder and adds
 * the view to the parent.
 */
package com.gartatro.android.groupmembersview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common_ui.databinding.ThumbnailViewBinding

class MemberPanelThumbnailAdapter :
    MembersPanelItemAdapter<MemberPanelThumbnailItem> {
    override fun inflateView(parent: ViewGroup, item: MemberPanelThumbnailItem) {
        val mlvfViewBinding = ThumbnailViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        // Each call builds a new holder, so every thumbnail gets its own avatar adapter.
        val panelItemViewHolder = MemberGroupThumbnailItemViewHolder(mlvfViewBinding)
        panelItemViewHolder.bind(item)

        parent.addView(panelItemViewHolder.binding.root)
    }

    override fun getItemClass(): Class<MemberPanelThumbnailItem> {
        return MemberPanelThumbnailItem::class.java
    }
}
