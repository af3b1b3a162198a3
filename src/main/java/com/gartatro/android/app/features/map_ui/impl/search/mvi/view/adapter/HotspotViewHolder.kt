/*
 * Shows one HotspotItem and reports a tap on it to the ViewEventDelegate as HotspotClickData
 * carrying the item's key.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.MapSearchHotspotItemViewBinding
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class HotspotViewHolder(
    private val binding: MapSearchHotspotItemViewBinding,
    private val viewDelegate: ViewEventDelegate
) : GenericItemViewHolder<HotspotItem>(binding.root) {

    override fun bind(item: HotspotItem, savedItemViewState: Bundle) = with(binding) {

        picture.setText(item.pictureCode)
        title.setText(item.title)
        // HAS_STORIES and HAS_POSTS each show the indicator with their own drawable. A null state
        // hides it, which also clears a badge left on a recycled holder by an earlier item.
        when (item.state) {
            HotspotItem.HotspotItemState.HAS_STORIES -> {
                stateIndicator.visible()
                stateIndicator.setImageResource(R.drawable.circle_story)
            }
            HotspotItem.HotspotItemState.HAS_POSTS -> {
                stateIndicator.visible()
                stateIndicator.setImageResource(R.drawable.circle_post)
            }
            else -> stateIndicator.invisible()
        }
        // The listener is replaced on every bind, so a recycled holder reports the key of the item
        // it last bound.
        root.setOnClickListener {
            viewDelegate.onViewEvent(HotspotClickData(item.key))
        }
    }

    data class HotspotClickData(val hotspotKey: String) : ViewEventContext
}
