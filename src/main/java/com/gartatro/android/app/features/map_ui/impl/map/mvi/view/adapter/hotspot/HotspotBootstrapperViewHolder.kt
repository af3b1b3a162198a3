/*
 * Binding does nothing because HotspotBootstrapperItem holds no fields, so the inflated layout is
 * shown unchanged and nothing has to be reset when the view is recycled.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot

import android.os.Bundle
import com.gartatro.android.app.features.map_ui.databinding.FloatingPanelHotspotBootstrapperItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class HotspotBootstrapperViewHolder constructor(
    binding: FloatingPanelHotspotBootstrapperItemViewBinding,
) : GenericItemViewHolder<HotspotBootstrapperItem>(binding.root) {

    override fun bind(
        item: HotspotBootstrapperItem,
        savedItemViewState: Bundle,
    ) {
    }
}
