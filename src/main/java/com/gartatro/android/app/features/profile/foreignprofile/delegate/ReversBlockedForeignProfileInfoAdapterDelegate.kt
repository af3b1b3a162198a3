/*
 * Plugs the reverse-blocked card into a flex grid list. It claims any
 * ReversBlockedForeignProfileInfoItem and inflates a card that takes no event delegate, since its
 * holder receives only the binding.
 */
package com.gartatro.android.app.features.profile.foreignprofile.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.databinding.ReversBlockedForeignProfileInfoViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class ReversBlockedForeignProfileInfoAdapterDelegate : FlexGridItemAdapterDelegate<ReversBlockedForeignProfileInfoItem>() {

    /**
     * Inflates unattached (false) so the list attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ReversBlockedForeignProfileInfoViewHolder {
        return ReversBlockedForeignProfileInfoViewHolder(
            ReversBlockedForeignProfileInfoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int,
    ): Boolean = item is ReversBlockedForeignProfileInfoItem
}
