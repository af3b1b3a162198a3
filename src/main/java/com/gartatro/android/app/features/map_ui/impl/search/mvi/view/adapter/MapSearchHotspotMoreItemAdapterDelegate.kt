/*
 * Serves HotspotMoreItem rows in the search list, taking no other item type. It inflates the
 * hotspot more layout for each new holder and passes on the view event delegate.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.databinding.MapSearchHotspotMoreItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class MapSearchHotspotMoreItemAdapterDelegate(private val viewDelegate: ViewEventDelegate) :
    GenericItemAdapterDelegate<HotspotMoreItem, GenericItem, MapSearchHotspotMoreItemViewHolder>() {

    override fun isForViewType(item: GenericItem, items: MutableList<GenericItem>, position: Int): Boolean {
        return item is HotspotMoreItem
    }

    /**
     * The view event delegate goes to every holder created here, so all hotspot more rows report
     * through the one viewDelegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        MapSearchHotspotMoreItemViewHolder(
            MapSearchHotspotMoreItemViewBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            viewDelegate
        )
}
