/*
 * Routes HashTagItem rows. isForViewType accepts an item purely by its type. onCreateViewHolder
 * inflates the hashtag row binding without attaching it to parent and passes in the delegate's own
 * viewEventDelegate, so every row reports taps and action picks through that one delegate.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.HashtagItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class HashTagAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) : FlexGridItemAdapterDelegate<HashTagItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): HashTagItemViewHolder {
        val binding = HashtagItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HashTagItemViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is HashTagItem
    }
}
