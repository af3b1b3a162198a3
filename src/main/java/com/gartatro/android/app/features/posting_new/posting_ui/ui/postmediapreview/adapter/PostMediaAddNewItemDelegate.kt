/*
 * Adapter delegate for AddNewItem entries of a GenericItem list. isForViewType picks them by type
 * alone, ignoring the list and the position. onCreateViewHolder inflates
 * post_media_add_new_item_view into a PostMediaAddNewItemViewHolder that gets this delegate's
 * ViewEventDelegate.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter

import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class PostMediaAddNewItemDelegate(
    private val viewDelegate: ViewEventDelegate
) : GenericItemAdapterDelegate<AddNewItem, GenericItem, PostMediaAddNewItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PostMediaAddNewItemViewHolder {
        return PostMediaAddNewItemViewHolder(
            inflate(R.layout.post_media_add_new_item_view, parent),
            viewDelegate
        )
    }

    override fun isForViewType(
        item: GenericItem,
        items: MutableList<GenericItem>,
        position: Int
    ): Boolean = item is AddNewItem
}
