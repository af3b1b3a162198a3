/*
 * Binds the empty following-channels row so that a tap on its action button sends an
 * InviteFriendsData event to the shared ViewEventDelegate.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.adapter

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.PersonalNoFollowingChannelsItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PersonalNoFollowingChannelsViewHolder(
        private val binding: PersonalNoFollowingChannelsItemViewBinding,
        private val eventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<PersonalNoFollowingChannelsItem>(binding.root) {

    override fun bind(item: PersonalNoFollowingChannelsItem, savedItemViewState: Bundle) {
        // setOnClickListener replaces any earlier listener, so rebinding a recycled holder does
        // not stack handlers.
        binding.noChannelsAction.setOnClickListener {
            eventDelegate.onViewEvent(InviteFriendsData())
        }
    }

    /**
     * A new instance is sent for each tap and carries no data, so receivers can only recognise it
     * by its type.
     */
    class InviteFriendsData : ViewEventContext
}
