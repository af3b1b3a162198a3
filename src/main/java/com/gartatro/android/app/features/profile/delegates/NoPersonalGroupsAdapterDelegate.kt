/*
 * Supplies the flex grid with the row for NoPersonalGroupsItem. isForViewType claims items of that
 * type, and onCreateViewHolder builds a new GenericEmptyView from the parent's context and hands
 * it, with the shared viewEventDelegate, to NoPersonalGroupsViewHolder.
 */
package com.gartatro.android.app.features.profile.delegates

import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common_views.empty_view.GenericEmptyView

/**
 * Placeholder row shown in place of an empty list; its holder fills the GenericEmptyView.
 */
class NoPersonalGroupsAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) :
    FlexGridItemAdapterDelegate<NoPersonalGroupsItem>() {

    /**
     * Every holder this delegate creates gets the same viewEventDelegate that was passed to its
     * constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        NoPersonalGroupsViewHolder(GenericEmptyView(parent.context), viewEventDelegate)

    /**
     * Matches by type alone: items and position are not read, so a NoPersonalGroupsItem at any
     * position gets this row.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int) =
        item is NoPersonalGroupsItem
}
