/*
 * Adds the empty following-channels placeholder to the flex-grid adapter by claiming
 * PersonalNoFollowingChannelsItem rows and building their view holders with the shared event
 * delegate.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.PersonalNoFollowingChannelsItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class PersonalNoFollowingChannelsDelegate(
        private val eventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<PersonalNoFollowingChannelsItem>() {
    /**
     * Matching is by type only, and list contents and position are ignored, so every placeholder
     * instance uses this delegate.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is PersonalNoFollowingChannelsItem
    }

    /**
     * Inflates with attachToParent false, which leaves attaching the row view to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup): PersonalNoFollowingChannelsViewHolder {
        return PersonalNoFollowingChannelsViewHolder(
                PersonalNoFollowingChannelsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                eventDelegate
        )
    }
}
