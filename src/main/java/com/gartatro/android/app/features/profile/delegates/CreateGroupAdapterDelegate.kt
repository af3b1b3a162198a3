/*
 * Adapter delegate that renders CreateGroupItem entries in the flex grid with the same
 * invite-members row layout as the collection delegate. It hands the view event delegate to each
 * CreateGroupItemViewHolder.
 */
package com.gartatro.android.app.features.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.InviteMembersItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class CreateGroupAdapterDelegate(
    val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<CreateGroupItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): CreateGroupItemViewHolder {
        // Inflated without attaching, since the RecyclerView adds the holder view itself.
        val binding = InviteMembersItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CreateGroupItemViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean {
        // Chosen purely by item type.
        return (item is CreateGroupItem)
    }
}
