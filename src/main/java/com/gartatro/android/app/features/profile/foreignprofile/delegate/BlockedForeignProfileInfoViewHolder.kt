/*
 * Binds a blocked-profile item by giving its actions panel the item's actions and turning each
 * picked action into a view event for the shared delegate.
 */
package com.gartatro.android.app.features.profile.foreignprofile.delegate

import android.os.Bundle
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.BlockedForeignProfileInfoViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class BlockedForeignProfileInfoViewHolder(
    private val binding: BlockedForeignProfileInfoViewBinding,
    private val viewDelegate: ViewEventDelegate,
) : GenericItemViewHolder<BlockedForeignProfileInfoItem>(binding.root) {

    override fun bind(item: BlockedForeignProfileInfoItem, savedItemViewState: Bundle) {
        with(item) {
            // Passes primaryActions to the panel on every bind; the callback wraps whatever action
            // it receives in ShowActionData and forwards it to viewDelegate.
            binding.actionsPanel.resetActions(primaryActions) { viewDelegate.onViewEvent(ShowActionData(it)) }
        }
    }
}
