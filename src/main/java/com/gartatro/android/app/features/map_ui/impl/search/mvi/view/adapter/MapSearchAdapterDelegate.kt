/*
 * Turns MapSearchItem entries into view holders, taking no other item type. Each new holder gets
 * the search item layout and the same view event delegate the adapter was built with.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.databinding.MapSearchItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

internal class MapSearchAdapterDelegate(private val viewDelegate: ViewEventDelegate) :
    GenericItemAdapterDelegate<MapSearchItem, GenericItem, MapSearchViewHolder>() {

    override fun isForViewType(item: GenericItem, items: MutableList<GenericItem>, position: Int): Boolean {
        return item is MapSearchItem
    }

    /**
     * The layout is inflated against the parent so it picks up the parent's layout params, but
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        MapSearchViewHolder(
            MapSearchItemViewBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            viewDelegate
        )
}
