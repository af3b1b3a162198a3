/*
 * A titled divider row for the notification grid, whose identity rests on its title text alone.
 */
package com.gartatro.android.app.features.notification.adapters

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NotificationsDividerViewItem(val title: String) : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        // Any other item type casts to null here, so the comparison is false.
        return title == (other as? NotificationsDividerViewItem)?.title
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return this == other
    }
}
