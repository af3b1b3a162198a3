package com.gartatro.android.app.features.profile.delegates

import android.view.ViewGroup
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common_views.empty_view.GenericEmptyView

/**
 * Placeholder row shown in place of an empty list; its holder fills the GenericEmptyView.
 */
class NoBookmarkedPostsAdapterDelegate :
    FlexGridItemAdapterDelegate<NoBookmarkedPostsItem>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        NoBookmarkedPostsViewHolder(GenericEmptyView(parent.context))

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int) =
        item is NoBookmarkedPostsItem
}
