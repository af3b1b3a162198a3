/*
 * Binds a divider row by showing its title.
 */
package com.gartatro.android.app.features.notification.adapters

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.gartatro.android.app.R
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NotificationsDividerViewHolder(itemView: View) :
    GenericItemViewHolder<NotificationsDividerViewItem>(itemView) {

    override fun bind(item: NotificationsDividerViewItem, savedItemViewState: Bundle) {
        // Looks up the title view on each bind and sets it to the item's title.
        itemView.findViewById<TextView>(R.id.title_view).text = item.title
    }
}
