/*
 * Binds the row that offers to create a group by setting its title from a string resource. A tap
 * anywhere in the row sends a CreateGroupData event through the injected delegate.
 */
package com.gartatro.android.app.features.profile.delegates

import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.InviteMembersItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.core.utils.stringFromWithAppContext

class CreateGroupItemViewHolder(
    private val binding: InviteMembersItemViewBinding,
    val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<CreateGroupItem>(binding.root) {

    override fun bind(item: CreateGroupItem, savedItemViewState: Bundle) {
        binding.root.setOnClickListener {
            // A new CreateGroupData with no fields is created on each tap, so the event carries
            // nothing about the item.
            viewEventDelegate.onViewEvent(CreateGroupData())
        }
        binding.inviteMembersTitle.setText(stringFromWithAppContext(R.string.man_profile_groups_button_create_group))
    }

    class CreateGroupData : ViewEventContext
}
