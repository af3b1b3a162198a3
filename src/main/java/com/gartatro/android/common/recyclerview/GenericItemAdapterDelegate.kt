/*
 * A base AdapterDelegate that inflates item views and hands binding to a GenericItemViewHolder. It
 * keeps one Bundle of saved view states, shared by every holder this delegate binds. Recycling
 * writes a holder's state into the Bundle, and binding reads it back by key.
 */
package com.gartatro.android.common.recyclerview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

abstract class GenericItemAdapterDelegate<I : T, T : GenericItem, VH : GenericItemViewHolder<I>> :
    AbsListItemAdapterDelegate<I, T, VH>() {

    private val itemViewState = Bundle()

    protected fun inflate(layoutResId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

    override fun onBindViewHolder(item: I, holder: VH, payloads: MutableList<Any>) {
        holder.bind(item, itemViewState, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? GenericItemViewHolder<*>)?.apply {
            // Saved before onRecycle tears the holder down, while the view still holds its state.
            saveItemViewState(itemViewState)
            onRecycle()
        }
    }

}
