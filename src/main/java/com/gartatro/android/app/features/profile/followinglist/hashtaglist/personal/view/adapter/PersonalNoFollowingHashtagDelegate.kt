/*
 * Adapter delegate for the empty-state row: it claims PersonalNoFollowingHashtagItem entries and
 * inflates a fixed layout for them.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.adapter

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class PersonalNoFollowingHashtagDelegate :
    FlexGridItemAdapterDelegate<PersonalNoFollowingHashtagItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): PersonalNoFollowingHashtagViewHolder =
        PersonalNoFollowingHashtagViewHolder(inflate(R.layout.personal_no_following_hashtag_item_view, parent))

    /**
     * Matches on the item's type alone, so position and the rest of the list are ignored; each
     * such item in the list gets this view.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean = item is PersonalNoFollowingHashtagItem
}
