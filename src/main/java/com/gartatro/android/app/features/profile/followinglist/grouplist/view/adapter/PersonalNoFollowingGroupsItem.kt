/*
 * Data-free empty-state item: all instances match as one row, while content equality falls to ==,
 * since this is not a data class.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.view.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class PersonalNoFollowingGroupsItem :
    FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean = other is PersonalNoFollowingGroupsItem

    override fun isContentTheSame(other: GenericItem): Boolean = other == this
}
