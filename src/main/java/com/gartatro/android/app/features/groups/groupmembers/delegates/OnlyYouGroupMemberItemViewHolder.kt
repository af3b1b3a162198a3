/*
 * Binds the only-you row by wiring its add-members button to the view event delegate, and reads no
 * item data.
 */
package com.gartatro.android.app.features.groups.groupmembers.delegates

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.OnlyYouGroupMemberItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class OnlyYouGroupMemberItemViewHolder constructor(
    private val binding: OnlyYouGroupMemberItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<OnlyYouGroupMemberItemData>(binding.root) {

    override fun bind(item: OnlyYouGroupMemberItemData, savedItemViewState: Bundle): Unit =
        with(binding) {

            emptyContentButtonAddMembers.setOnClickListener {
                // A fresh event instance is created per tap, and it has no equals of its own, so
                // receivers must match it by type rather than identity.
                viewEventDelegate.onViewEvent(OnlyYouGroupMemberItemAddMembersClick())
            }
        }
}
