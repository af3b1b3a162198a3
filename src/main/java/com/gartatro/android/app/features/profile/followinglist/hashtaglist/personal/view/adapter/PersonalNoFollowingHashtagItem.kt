/*
 * Marker list item that stands for the empty state; it holds no data of its own.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class PersonalNoFollowingHashtagItem : FlexGridItem() {
    /**
     * Any two instances count as the same item, whichever objects they are.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is PersonalNoFollowingHashtagItem

    override fun isContentTheSame(other: GenericItem): Boolean = other == this
}
