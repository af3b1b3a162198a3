/*
 * Draws the see-all tile in the suggested-groups carousel. The delegate claims
 * SuggestedGroupsSeeAll items and inflates the tile layout, and each bind makes a tap run the
 * item's handler.
 */
package com.gartatro.android.app.features.explore.suggestedgroups

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class SuggestedGroupsSeeAllAdapterDelegate : FlexGridItemAdapterDelegate<SuggestedGroupsSeeAll>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<SuggestedGroupsSeeAll> =
            SuggestedGroupsAllViewHolder(inflate(R.layout.suggested_group_see_all_item_view, parent))

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean =
            item is SuggestedGroupsSeeAll

    /**
     * As an inner class, each holder keeps a reference to its delegate.
     */
    inner class SuggestedGroupsAllViewHolder(itemView: View) : GenericItemViewHolder<SuggestedGroupsSeeAll>(itemView){

        override fun bind(item: SuggestedGroupsSeeAll, savedItemViewState: Bundle) {
            // The listener is set again on every bind, so a reused view calls the handler of the
            // item it shows now; the saved state is not read.
            itemView.setOnClickListener { item.onSeeAllClicked() }
        }
    }
}
