/*
 * Binds the invite-members row so that a click anywhere on the item view sends
 * OnInviteMembersClick to the view event delegate.
 */
package com.gartatro.android.app.features.groups.groupmembers.delegates

import android.os.Bundle
import android.view.View

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class InviteMembersViewHolder constructor(
    itemView: View,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<InviteMembersItem>(itemView) {

    override fun bind(item: InviteMembersItem, savedItemViewState: Bundle) {
        // Setting the listener on each bind replaces any earlier one, so a recycled view does not
        // fire twice.
        itemView.setOnClickListener {
            viewEventDelegate.onViewEvent(OnInviteMembersClick)
        }
    }

    /**
     * A singleton, so receivers can compare this event by identity.
     */
    internal object OnInviteMembersClick : ViewEventContext
}
