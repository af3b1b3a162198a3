/*
 * Adapter delegate for BigDouble grid rows. It claims only items of type BigDouble and creates
 * holders inflated from the big-double layout, each given the shared ViewEventDelegate for
 * thumbnail taps. The sealed base class clears thumbnail images when these rows are recycled.
 */
package com.gartatro.android.adapter_delegates.posts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.adapter_delegates.posts.PostGridItem.BigDouble
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostGridItemBigDoubleBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class PostGridBigDoubleAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : PostGridAdapterDelegate<BigDouble>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<BigDouble> {
        // attachToParent is false because RecyclerView attaches the view itself; parent is still
        // passed so that its layout params apply to the inflated root.
        return PostGridBigDoubleViewHolder(
            PostGridItemBigDoubleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewEventDelegate
        )
    }

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean =
        item is BigDouble
}
