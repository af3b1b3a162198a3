/*
 * Handles separator rows: it claims StorySeparatorItem entries and gives each a bare View created
 * in code with no layout, whose size is set when it binds.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter

import android.view.View
import android.view.ViewGroup
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class StoryMediaSeparatorItemDelegate :
    GenericItemAdapterDelegate<StorySeparatorItem, GenericItem, StoryMediaSeparatorItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): StoryMediaSeparatorItemViewHolder {
        return StoryMediaSeparatorItemViewHolder(View(parent.context))
    }

    override fun isForViewType(
        item: GenericItem,
        items: MutableList<GenericItem>,
        position: Int
    ): Boolean = item is StorySeparatorItem
}
