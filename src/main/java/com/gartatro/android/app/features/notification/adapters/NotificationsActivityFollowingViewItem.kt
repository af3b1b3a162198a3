/*
 * Holds a notification user view model and its follow toggle data as one grid row. The two
 * comparison methods let generic list code tell whether two rows are the same entry and whether
 * their content matches.
 */
package com.gartatro.android.app.features.notification.adapters

import com.gartatro.android.app.features.notification.view.NotificationUserItemViewModel
import com.gartatro.android.app.widgets.follow.FollowToggleData
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NotificationsActivityFollowingViewItem(
    val notificationUserItemViewModel: NotificationUserItemViewModel,
    val followToggleData: FollowToggleData
) : FlexGridItem() {

    /**
     * True only when other is also a following item with an equal user view model and the same
     * channel key; for any other type, the safe cast yields null and the result is false.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return notificationUserItemViewModel == (other as? NotificationsActivityFollowingViewItem)?.notificationUserItemViewModel
                && followToggleData.channelKey == (other as? NotificationsActivityFollowingViewItem)?.followToggleData?.channelKey
    }

    /**
     * Content equality falls back to equals on the whole item.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return this == other
    }
}
