/*
 * Personal counterpart of the foreign empty-state delegate. It claims only
 * PersonalNoFollowingGroupsItem by type. It inflates personal_no_following_groups_item_view
 * through the base class's inflate helper, so the holder gets a plain View rather than a binding.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.view.adapter

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class PersonalNoFollowingGroupsDelegate : FlexGridItemAdapterDelegate<PersonalNoFollowingGroupsItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): PersonalNoFollowingGroupsViewHolder {
        return PersonalNoFollowingGroupsViewHolder(inflate(R.layout.personal_no_following_groups_item_view, parent))
    }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is PersonalNoFollowingGroupsItem
    }
}
