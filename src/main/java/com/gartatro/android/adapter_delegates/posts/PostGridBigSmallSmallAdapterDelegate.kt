/*
 * Serves PostGridItem.BigSmallSmall rows. The adapter asks isForViewType whether an item belongs
 * here, then calls onCreateViewHolder to inflate the three-thumbnail binding into a new
 * PostGridBigSmallSmallViewHolder. Each holder shares the ViewEventDelegate passed to this
 * delegate.
 */
package com.gartatro.android.adapter_delegates.posts

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostGridItemBssBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostGridBigSmallSmallAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : PostGridAdapterDelegate<PostGridItem.BigSmallSmall>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<PostGridItem.BigSmallSmall> {
        return PostGridBigSmallSmallViewHolder(
            binding = PostGridItemBssBinding.inflate(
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
        // The match is purely by type, so items and position are unused. A BigSmall item is a
        // separate type and is not claimed here.
        return item is PostGridItem.BigSmallSmall
    }
}
