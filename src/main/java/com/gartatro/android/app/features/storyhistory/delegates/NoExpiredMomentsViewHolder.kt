package com.gartatro.android.app.features.storyhistory.delegates

import android.os.Bundle
import com.gartatro.android.app.databinding.NoExpiredMomentsLayoutBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

/**
 * The empty state of the expired moments list: icon and text come from the layout.
 */
internal class NoExpiredMomentsViewHolder(
    binding: NoExpiredMomentsLayoutBinding,
) : GenericItemViewHolder<NoExpiredMomentsItem>(binding.root) {

    override fun bind(item: NoExpiredMomentsItem, savedItemViewState: Bundle) {
    }
}
