/*
 * Routes each NoPostsInAreaItem in the flex grid to a NoPostsInAreaViewHolder. The holder wraps a
 * freshly inflated no_posts_in_area_item_view layout.
 */
package com.gartatro.android.adapter_delegates

import android.view.ViewGroup

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NoPostsInAreaAdapterDelegate : FlexGridItemAdapterDelegate<NoPostsInAreaItem>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
            NoPostsInAreaViewHolder(inflate(R.layout.no_posts_in_area_item_view, parent))

    /**
     * Matching is by type only, so every NoPostsInAreaItem at any position lands here.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int) =
            item is NoPostsInAreaItem

}
