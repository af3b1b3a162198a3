/*
 * Adds group recent-moment rows to the flex grid. It claims any item that is a
 * GroupRecentMomentItem and creates a GroupRecentMomentViewHolder for it. Every holder gets the
 * same viewEventDelegate, so taps on all rows reach one receiver.
 */
package com.gartatro.android.app.features.storyhistory.group.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.GroupRecentMomentItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class GroupRecentMomentsAdapterDelegate(
        private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<GroupRecentMomentItem>() {
    /**
     * The view is inflated with attachToRoot false because the list attaches it to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = GroupRecentMomentViewHolder(
            binding = GroupRecentMomentItemViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false),
            viewEventDelegate = viewEventDelegate)

    override fun isForViewType(
            item: FlexGridItem,
            items: List<FlexGridItem>,
            position: Int
    ) = item is GroupRecentMomentItem
}
