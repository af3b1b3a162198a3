/*
 * Serves PostGridItem.SmallSmallSmall rows. The adapter uses isForViewType to route matching items
 * here, then onCreateViewHolder to inflate the three-small-thumbnail binding into a
 * PostGridSmallSmallSmallViewHolder. All created holders share this delegate's ViewEventDelegate.
 */
package com.gartatro.android.adapter_delegates.posts

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostGridItemSssBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostGridSmallSmallSmallAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : PostGridAdapterDelegate<PostGridItem.SmallSmallSmall>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<PostGridItem.SmallSmallSmall> {
        return PostGridSmallSmallSmallViewHolder(
            binding = PostGridItemSssBinding.inflate(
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
        // The check uses type only, so items and position never change the result.
        return item is PostGridItem.SmallSmallSmall
    }
}
