/*
 * Flex grid item for a private profile: whether a follow request is already pending, plus the
 * actions offered on the card.
 */
package com.gartatro.android.app.features.profile.foreignprofile.delegate

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItem

data class PrivateForeignProfileInfoItem(
    val isFollowRequested: Boolean,
    val primaryActions: List<GenericAction<*>>,
) : FlexGridItem() {

    /**
     * Every instance is the same entry, so a change in isFollowRequested or primaryActions shows
     * up only through data-class equality in isContentTheSame.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is PrivateForeignProfileInfoItem

    override fun isContentTheSame(other: GenericItem): Boolean = this == other
}
