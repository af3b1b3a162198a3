/*
 * Binds the create-collection row. It reuses the invite-members layout, replaces the title and
 * left icon, and reports clicks as a CreateCollectionData view event.
 */
package com.gartatro.android.app.features.profile.delegates

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.InviteMembersItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class CreateCollectionItemViewHolder(
    private val binding: InviteMembersItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<CreateCollectionItem>(binding.root) {

    override fun bind(
        item: CreateCollectionItem,
        savedItemViewState: Bundle,
    ) {
        // The listener is set again on each bind, replacing any earlier one on this recycled view.
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(CreateCollectionData())
        }

        binding.inviteMembersTitle.text =
            binding.root.context.getString(R.string.main_new_collection_create_collection_title)

        binding.imageViewLeft.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_add_to_collection_24
            )
        )
    }

    /**
     * Carries no data, so receivers of the view event recognize it by its type.
     */
    class CreateCollectionData : ViewEventContext
}
