package com.gartatro.android.common.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsFallbackAdapterDelegate

/**
 * Delegate used for items that no other delegate handles.
 * Doesn't return any visual representation.
 */
class FallbackItemAdapterDelegate<I : GenericItem> : AbsFallbackAdapterDelegate<List<I>>() {

    /**
     * A bare View with no content, so unhandled items show nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(View(parent.context)) {}

    /**
     * Left empty because the placeholder view has nothing to bind.
     */
    override fun onBindViewHolder(items: List<I>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
    }
}
