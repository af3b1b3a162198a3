/*
 * Empty-state row item: any two instances count as the same row, while content matches only when
 * == holds, and no generated equals compares channelName.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.view.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class ForeignNoFollowingGroupsItem(
    val channelName: String
) : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean = other is ForeignNoFollowingGroupsItem
    override fun isContentTheSame(other: GenericItem): Boolean = other == this
}
