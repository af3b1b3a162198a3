/*
 * Lets the flex grid pick and create GroupExpiredMomentViewHolder for GroupExpiredMomentItem
 * entries, passing each holder the same ViewEventDelegate so all cells report to one receiver.
 */
package com.gartatro.android.app.features.storyhistory.group.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.GroupExpiredMomentItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class GroupExpiredMomentsAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) :
    FlexGridItemAdapterDelegate<GroupExpiredMomentItem>() {

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is GroupExpiredMomentItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): GroupExpiredMomentViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is still
        // passed so the layout params from XML apply.
        val itemViewBinding = GroupExpiredMomentItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupExpiredMomentViewHolder(itemViewBinding, viewEventDelegate)
    }
}
