/*
 * Serves the bootstrapper row, accepting only the MapSearchBootstrapperItem object and inflating
 * its layout for each new holder.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.features.map_ui.databinding.MapSearchBootstrapperItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

internal class MapSearchBootstrapperAdapterDelegate :
    GenericItemAdapterDelegate<MapSearchBootstrapperItem, GenericItem, MapSearchBootstrapperViewHolder>() {

    override fun isForViewType(item: GenericItem, items: MutableList<GenericItem>, position: Int): Boolean {
        return item is MapSearchBootstrapperItem
    }

    /**
     * No view event delegate is passed here, so this row has no way to send view events; the
     * layout is inflated unattached, and the RecyclerView adds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        MapSearchBootstrapperViewHolder(
            MapSearchBootstrapperItemViewBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
}
