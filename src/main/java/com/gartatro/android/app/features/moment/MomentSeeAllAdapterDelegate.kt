/*
 * Renders the MomentSeeAll cell in the moment grid. It claims only MomentSeeAll items and inflates
 * moment_see_all_item_view for them. On bind it wires a click that sends OnSeeAllMomentsClickEvent
 * through the shared ViewEventDelegate.
 */
package com.gartatro.android.app.features.moment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class MomentSeeAllAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<MomentSeeAll>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<MomentSeeAll> {
        return MomentsSeeAllViewHolder(
            inflate(
                R.layout.moment_see_all_item_view,
                parent
            )
        )
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ): Boolean {
        return item is MomentSeeAll
    }


    /**
     * Inner class so the click listener can reach the delegate's viewEventDelegate.
     */
    inner class MomentsSeeAllViewHolder(itemView: View) :
        GenericItemViewHolder<MomentSeeAll>(itemView) {

        /**
         * The saved state is ignored, and each bind replaces the holder's previous click listener,
         * so a recycled holder never fires twice.
         */
        override fun bind(item: MomentSeeAll, savedItemViewState: Bundle) {
            itemView.setOnClickListener {
                viewEventDelegate.onViewEvent(OnSeeAllMomentsClickEvent)
            }
        }
    }


    /**
     * Carries no data, since the see-all cell has nothing item-specific to report.
     */
    object OnSeeAllMomentsClickEvent : ViewEventContext
}
