/*
 * Builds the row holder for RelatedTagItems in the outer list and hands every holder the same
 * viewEventDelegate, through which the row reports filter selections.
 */
package com.gartatro.android.app.features.search.posts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.RelatedTagsItemsBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class RelatedTagsAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<RelatedTagItems>() {

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): GenericItemViewHolder<RelatedTagItems> {
        // Inflates with attachToParent false because the RecyclerView adds the view to its parent
        // itself.
        return RelatedTagsViewHolder(
            RelatedTagsItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            viewEventDelegate
        )
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ): Boolean {
        // Type check only: any RelatedTagItems in the list is rendered as this row.
        return item is RelatedTagItems
    }
}
