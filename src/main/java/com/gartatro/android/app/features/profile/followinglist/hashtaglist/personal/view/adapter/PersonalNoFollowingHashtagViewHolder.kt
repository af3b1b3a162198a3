/*
 * View holder for the empty-state row; bind does nothing, since the item has no data to show.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.adapter

import android.os.Bundle
import android.view.View
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PersonalNoFollowingHashtagViewHolder(
    itemView: View
) : GenericItemViewHolder<PersonalNoFollowingHashtagItem>(itemView) {
    override fun bind(item: PersonalNoFollowingHashtagItem, savedItemViewState: Bundle) = Unit
}
