/*
 * Serves the search history header row, accepting only MapSearchHistoryHeaderItem, and passes the
 * view event delegate on to each holder. The holder needs it so its clear button can report a
 * press.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.databinding.MapSearchHistoryHeaderItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

internal class MapSearchHistoryHeaderDelegate(private val viewDelegate: ViewEventDelegate) :
    GenericItemAdapterDelegate<MapSearchHistoryHeaderItem, GenericItem, MapSearchHistoryHeaderViewHolder>() {

    override fun isForViewType(item: GenericItem, items: MutableList<GenericItem>, position: Int): Boolean {
        return item is MapSearchHistoryHeaderItem
    }

    /**
     * Each holder gets its own inflated layout but shares the one viewDelegate, so every history
     * header sends its events to the same place.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        MapSearchHistoryHeaderViewHolder(
            MapSearchHistoryHeaderItemViewBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            viewDelegate
        )
}
