/*
 * Serves PostGridItem.SmallSmallBig rows. isForViewType selects them by type, and
 * onCreateViewHolder inflates the matching binding into a PostGridSmallSmallBigViewHolder. The
 * ViewEventDelegate passed to this class is shared by every holder it creates.
 */
package com.gartatro.android.adapter_delegates.posts

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostGridItemSsbBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostGridSmallSmallBigAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : PostGridAdapterDelegate<PostGridItem.SmallSmallBig>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<PostGridItem.SmallSmallBig> {
        return PostGridSmallSmallBigViewHolder(
            binding = PostGridItemSsbBinding.inflate(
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
        // The answer depends on the item's type alone, so items and position are ignored. Other
        // three-post row types are not matched.
        return item is PostGridItem.SmallSmallBig
    }
}
