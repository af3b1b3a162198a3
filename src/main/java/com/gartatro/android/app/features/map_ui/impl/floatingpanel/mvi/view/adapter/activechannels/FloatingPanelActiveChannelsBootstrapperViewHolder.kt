/*
 * View holder for the placeholder row in the floating panel's active channels list; it shows the
 * inflated layout unchanged.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels

import android.os.Bundle
import com.gartatro.android.app.features.map_ui.databinding.FloatingPanelActiveChannelBootstrapperItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

/**
 * Only the binding's root is passed on. The binding itself is not kept, because nothing in it is
 * changed later.
 */
internal class FloatingPanelActiveChannelsBootstrapperViewHolder(
    binding: FloatingPanelActiveChannelBootstrapperItemViewBinding,
) : GenericItemViewHolder<FloatingPanelActiveChannelBootstrapperItem>(binding.root) {

    /**
     * The item carries no data, so the inflated placeholder is shown unchanged.
     */
    override fun bind(item: FloatingPanelActiveChannelBootstrapperItem, savedItemViewState: Bundle) {
    }
}
