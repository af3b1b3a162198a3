/*
 * Holds the data for one active channel row in a FlexGridItem list, and tells the list when two
 * rows match and when their content is unchanged.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.adapter

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

open class ActiveChannelItem(
    val channelKey: ChannelKey,
    val channelImageUrl: String?,
    val userName: String,
    val hasNewMoments: Boolean,
    val hasNewPosts: Boolean,
    val isFollowing: Boolean,
    val type: ActiveChannelResultItem.ChannelType,
    val canFollow: Boolean,
    val canUnfollow: Boolean
) : FlexGridItem() {
    /**
     * Two rows count as the same entry when the other item is also an ActiveChannelItem with an
     * equal channelKey.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return (other is ActiveChannelItem
                && channelKey == other.channelKey
                && isFollowing == isFollowing)
    }

    /**
     * Content equality delegates to equals on this instance.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return this == other
    }
}
