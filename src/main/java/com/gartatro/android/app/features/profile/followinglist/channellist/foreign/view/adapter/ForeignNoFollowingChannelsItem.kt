/*
 * Models the empty-state row, carrying an optional channel name for its title.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.view.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class ForeignNoFollowingChannelsItem(val channelName: String?) : FlexGridItem() {

    /**
     * Any two instances count as the same row, whatever their channel names.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is ForeignNoFollowingChannelsItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other == this
    }
}
