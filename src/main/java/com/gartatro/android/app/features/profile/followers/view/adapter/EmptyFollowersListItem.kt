/*
 * Grid item for an empty followers list, carrying which list type is empty.
 */
package com.gartatro.android.app.features.profile.followers.view.adapter

import com.gartatro.android.app.features.profile.followers.presenter.FollowersListType
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class EmptyFollowersListItem(
    val followersListType: FollowersListType?
) : FlexGridItem() {

    /**
     * Any two empty items count as the same row, so a changed list type only rebinds content.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is EmptyFollowersListItem

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is EmptyFollowersListItem && other == this
    }
}
