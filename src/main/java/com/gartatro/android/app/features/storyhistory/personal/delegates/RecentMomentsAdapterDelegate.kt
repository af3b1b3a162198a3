/*
 * Connects recent moment cells to the flex grid adapter: it claims every RecentMomentItem and
 * creates a RecentMomentViewHolder, giving it the shared ViewEventDelegate so all taps in those
 * cells reach one handler.
 */
package com.gartatro.android.app.features.storyhistory.personal.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.RecentMomentItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class RecentMomentsAdapterDelegate(
        private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<RecentMomentItem>() {
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is RecentMomentItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecentMomentViewHolder {
        // Inflating with attachToRoot false lets the RecyclerView attach the view, while the
        // parent still resolves its layout params.
        val binding = RecentMomentItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecentMomentViewHolder(binding, viewEventDelegate)
    }
}
