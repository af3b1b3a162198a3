/*
 * Binds the invite-friends row so that a tap anywhere on it sends the OnInviteFriendsClick event
 * to the shared ViewEventDelegate.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.adapter.delegates

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class InviteFriendsViewHolder(
        itemView: View,
        private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<InviteFriendsItemData>(itemView) {

    override fun bind(item: InviteFriendsItemData, savedItemViewState: Bundle) {
        itemView.setOnClickListener {
            viewEventDelegate.onViewEvent(OnInviteFriendsClick)
        }
    }

    /**
     * Declared as an object, so every tap sends the same instance and receivers can compare it by
     * identity or by type.
     */
    object OnInviteFriendsClick : ViewEventContext
}
