/*
 * Adapter delegate for the only-you group member row. It inflates the view binding and hands the
 * shared view event delegate to each OnlyYouGroupMemberItemViewHolder, which forwards the
 * add-members tap.
 */
package com.gartatro.android.app.features.groups.groupmembers.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.OnlyYouGroupMemberItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

internal class OnlyYouGroupMemberItemAdapterDelegate constructor(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<OnlyYouGroupMemberItemData>() {

    /**
     * attachToRoot is false because RecyclerView attaches the holder's view itself, and passing
     * the parent still lets layout params resolve against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup): OnlyYouGroupMemberItemViewHolder =
        OnlyYouGroupMemberItemViewHolder(
            binding = OnlyYouGroupMemberItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            viewEventDelegate = viewEventDelegate
        )

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean =
        item is OnlyYouGroupMemberItemData
}
