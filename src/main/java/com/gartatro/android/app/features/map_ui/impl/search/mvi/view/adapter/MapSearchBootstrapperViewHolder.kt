/*
 * Holds the inflated bootstrapper layout; binding changes nothing and ignores the saved state
 * bundle, so the row always looks as inflated.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.os.Bundle
import com.gartatro.android.app.features.map_ui.databinding.MapSearchBootstrapperItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class MapSearchBootstrapperViewHolder(
    binding: MapSearchBootstrapperItemViewBinding
) :
    GenericItemViewHolder<MapSearchBootstrapperItem>(binding.root) {

    override fun bind(item: MapSearchBootstrapperItem, savedItemViewState: Bundle) {
        // Do nothing
    }
}
