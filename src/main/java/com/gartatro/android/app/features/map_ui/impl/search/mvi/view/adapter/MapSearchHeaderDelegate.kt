/*
 * Serves the plain header row, accepting only MapSearchHeaderItem and inflating its layout for
 * each new holder.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.features.map_ui.databinding.MapSearchHeaderItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

internal class MapSearchHeaderDelegate :
    GenericItemAdapterDelegate<MapSearchHeaderItem, GenericItem, MapSearchHeaderViewHolder>() {

    override fun isForViewType(item: GenericItem, items: MutableList<GenericItem>, position: Int): Boolean {
        return item is MapSearchHeaderItem
    }

    /**
     * This delegate has no view event delegate, so the header row it creates has no click handling
     * wired here.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        MapSearchHeaderViewHolder(
            MapSearchHeaderItemViewBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
}
