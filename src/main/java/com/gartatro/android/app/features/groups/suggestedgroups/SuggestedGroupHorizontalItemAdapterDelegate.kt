/*
 * Supplies the flex grid adapter with suggested-group cards. It claims only items of type
 * SuggestedGroupHorizontalItemData. For each one, it builds a view holder from a freshly inflated
 * binding and passes it the shared view event delegate.
 */
package com.gartatro.android.app.features.groups.suggestedgroups

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.SuggestedGroupHorizontalItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class SuggestedGroupHorizontalItemAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) :
    FlexGridItemAdapterDelegate<SuggestedGroupHorizontalItemData>() {

    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ): Boolean {
        // Matching uses the runtime type alone; the items list and the position are ignored, so
        // every SuggestedGroupHorizontalItemData goes to this delegate wherever it sits.
        return item is SuggestedGroupHorizontalItemData
    }

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<SuggestedGroupHorizontalItemData> {
        // The binding is inflated against the parent with attachToRoot false, so the parent's
        // layout params apply while the RecyclerView attaches the row itself.
        return SuggestedGroupHorizontalItemViewHolder(
            SuggestedGroupHorizontalItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewEventDelegate
        )
    }

}
