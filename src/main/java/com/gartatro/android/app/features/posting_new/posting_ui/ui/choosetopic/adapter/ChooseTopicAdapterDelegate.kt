/*
 * Builds topic rows for the list. It accepts only topic items and gives each new holder the shared
 * event delegate, so a click on any row reaches the same receiver.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ChooseTopicItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class ChooseTopicAdapterDelegate(private val viewDelegate: ViewEventDelegate) :
    GenericItemAdapterDelegate<ChooseTopicItem, GenericItem, ChooseTopicItemViewHolder>() {

    /**
     * Only the item's runtime type decides the match, so the list and position are ignored; any
     * other item kind must be claimed by another delegate.
     */
    override fun isForViewType(item: GenericItem, items: List<GenericItem>, position: Int): Boolean {
        return item is ChooseTopicItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ChooseTopicItemViewHolder {
        // The parent's context and layout params are used, but attaching is left to the list
        // itself.
        val binding = ChooseTopicItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChooseTopicItemViewHolder(binding, viewDelegate)
    }
}
