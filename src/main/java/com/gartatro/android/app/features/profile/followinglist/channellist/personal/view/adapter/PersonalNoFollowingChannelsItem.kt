/*
 * Marks the list row shown when the user follows no channels.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class PersonalNoFollowingChannelsItem : FlexGridItem() {
    /**
     * Any two instances count as the same row, since the item has no fields that could tell them
     * apart.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is PersonalNoFollowingChannelsItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other == this
    }
}
