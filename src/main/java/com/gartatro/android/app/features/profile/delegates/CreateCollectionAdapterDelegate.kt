/*
 * Adapter delegate that renders CreateCollectionItem entries in the flex grid using the
 * invite-members row layout. It passes the shared view event delegate to each holder.
 */
package com.gartatro.android.app.features.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.InviteMembersItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class CreateCollectionAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<CreateCollectionItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): CreateCollectionItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the holder view itself.
        val binding = InviteMembersItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CreateCollectionItemViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean {
        // Matches by type alone, so position and neighbouring items do not matter.
        return (item is CreateCollectionItem)
    }
}
