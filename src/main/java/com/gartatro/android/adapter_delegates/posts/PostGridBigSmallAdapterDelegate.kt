/*
 * Serves PostGridItem.BigSmall rows to the adapter. isForViewType claims matching items, and
 * onCreateViewHolder inflates the row binding and wraps it in a PostGridBigSmallViewHolder. Every
 * holder it creates gets this delegate's own ViewEventDelegate, so thumbnail setup for all such
 * rows goes to one object.
 */
package com.gartatro.android.adapter_delegates.posts

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostGridItemBsBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostGridBigSmallAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : PostGridAdapterDelegate<PostGridItem.BigSmall>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<PostGridItem.BigSmall> {
        return PostGridBigSmallViewHolder(
            binding = PostGridItemBsBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false,
            ),
            viewEventDelegate = viewEventDelegate,
        )
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int,
    ): Boolean {
        // The check uses the item's type alone, so items and position have no effect on the
        // answer.
        return item is PostGridItem.BigSmall
    }
}
