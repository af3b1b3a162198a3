/*
 * Holds the personal empty-state row, whose layout needs nothing per item. bind therefore leaves
 * the view as inflated and ignores savedItemViewState.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.view.adapter

import android.os.Bundle
import android.view.View
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PersonalNoFollowingGroupsViewHolder(itemView: View) :
    GenericItemViewHolder<PersonalNoFollowingGroupsItem>(itemView) {

    override fun bind(item: PersonalNoFollowingGroupsItem, savedItemViewState: Bundle) {
    }
}
