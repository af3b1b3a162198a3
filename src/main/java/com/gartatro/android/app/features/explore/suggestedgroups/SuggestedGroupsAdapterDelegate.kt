/*
 * Supplies the explore grid's suggested-groups section. It claims any SuggestedGroups item and
 * wraps a freshly inflated section layout in a SuggestedGroupsViewHolder, handing on the view
 * event delegate the row's own adapter needs.
 */
package com.gartatro.android.app.features.explore.suggestedgroups

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ExploreSectionSuggestedGroupsBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class SuggestedGroupsAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) : FlexGridItemAdapterDelegate<SuggestedGroups>() {

    override fun onCreateViewHolder(parent: ViewGroup): SuggestedGroupsViewHolder {
        // The parent is passed so layout params fit the grid, but the view is not attached,
        // because the recycler attaches it itself.
        val binding = ExploreSectionSuggestedGroupsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return SuggestedGroupsViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean =
            item is SuggestedGroups
}
