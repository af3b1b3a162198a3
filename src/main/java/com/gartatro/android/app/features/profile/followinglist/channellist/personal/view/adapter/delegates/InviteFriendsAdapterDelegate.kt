/*
 * Adapter delegate for the invite-friends row. It accepts the InviteFriendsItemData singleton and
 * creates holders from layout_invite_friends_item_view, passing along the shared event delegate.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.adapter.delegates

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class InviteFriendsAdapterDelegate(
        private val viewEventDelegate: ViewEventDelegate
) : GenericItemAdapterDelegate<InviteFriendsItemData, FlexGridItem, InviteFriendsViewHolder>() {

    /**
     * Every holder gets the same viewEventDelegate this delegate was built with, so its clicks
     * reach the screen's receiver.
     */
    override fun onCreateViewHolder(parent: ViewGroup): InviteFriendsViewHolder {
        return InviteFriendsViewHolder(
                inflate(R.layout.layout_invite_friends_item_view, parent),
                viewEventDelegate
        )
    }

    /**
     * Because InviteFriendsItemData is an object, this type check matches exactly that one
     * instance.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is InviteFriendsItemData
    }
}
