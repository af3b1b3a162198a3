/*
 * Plugs the blocked-profile card into a flex grid list. The grid asks isForViewType which items
 * this delegate handles, then onCreateViewHolder inflates the card layout and passes it, with the
 * shared event delegate, to a new holder that binds the item.
 */
package com.gartatro.android.app.features.profile.foreignprofile.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.BlockedForeignProfileInfoViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class BlockedForeignProfileInfoAdapterDelegate(
    private val viewDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<BlockedForeignProfileInfoItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): BlockedForeignProfileInfoViewHolder {
        return BlockedForeignProfileInfoViewHolder(
            BlockedForeignProfileInfoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewDelegate,
        )
    }

    /**
     * Matches by runtime type only, so position and neighbouring items never affect the choice.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int,
    ): Boolean = item is BlockedForeignProfileInfoItem
}
