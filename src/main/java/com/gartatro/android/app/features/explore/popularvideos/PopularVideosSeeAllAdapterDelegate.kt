/*
 * Renders PopularVideosSeeAll items in the flex grid. The delegate accepts any item of that type
 * and inflates the see-all layout for it. Its view holder turns a tap anywhere on the item view
 * into a call to that item's callback.
 */
package com.gartatro.android.app.features.explore.popularvideos

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PopularVideosSeeAllAdapterDelegate : FlexGridItemAdapterDelegate<PopularVideosSeeAll>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<PopularVideosSeeAll> =
        PopularVideosSeeAllViewHolder(
            inflate(R.layout.popular_videos_see_all_item_view, parent),
        )

    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int,
    ): Boolean = item is PopularVideosSeeAll

    inner class PopularVideosSeeAllViewHolder(itemView: View) :
        GenericItemViewHolder<PopularVideosSeeAll>(itemView) {

        /**
         * The listener is replaced on every bind, so a recycled view always calls the callback of
         * the item currently bound to it.
         */
        override fun bind(item: PopularVideosSeeAll, savedItemViewState: Bundle) {
            itemView.setOnClickListener {
                item.onSeeAllClicked()
            }
        }
    }
}
