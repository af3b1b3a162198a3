/*
 * Deprecated channel list row holding display data and generic actions for one user's channel.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItem

@Deprecated("Use [UserChannelListItem2]")
data class UserChannelListItem(
    val channelKey: ChannelKey,
    val channelImageUrl: String?,
    val badgeType: UserChannelListItemBadgeType,
    val userName: String,
    val userFullName: String?,
    val hasNewMoments: Boolean,
    val hasNewPosts: Boolean,
    val isProgressVisible: Boolean,
    val actions: List<GenericAction<*>>
) : FlexGridItem() {
    /**
     * Identity is the channel key alone, so a changed name, badge or flag still counts as the same
     * row.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is UserChannelListItem && channelKey == other.channelKey
    }

    /**
     * Data-class equality compares every constructor field, so any change there triggers a rebind
     * of that row.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return this == other
    }
}
