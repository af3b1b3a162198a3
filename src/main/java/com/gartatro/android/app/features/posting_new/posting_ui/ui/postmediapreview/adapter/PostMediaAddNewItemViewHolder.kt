/*
 * Holds the add-new entry's view. On bind, a tap anywhere on the item sends the singleton
 * AddNewItemData event to the shared ViewEventDelegate.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostMediaAddNewItemViewHolder(
    itemView: View,
    private val viewDelegate: ViewEventDelegate
) : GenericItemViewHolder<AddNewItem>(itemView) {

    /**
     * Saved view state is not read here, since the item carries no data.
     */
    override fun bind(item: AddNewItem, savedItemViewState: Bundle) {
        itemView.setOnClickListener {
            viewDelegate.onViewEvent(AddNewItemData)
        }
    }

    object AddNewItemData : ViewEventContext
}
