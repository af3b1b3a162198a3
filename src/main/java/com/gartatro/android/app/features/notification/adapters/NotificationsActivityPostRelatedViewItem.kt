/*
 * Holds a user view model and post data as one post-related grid row. The comparison methods
 * identify a row by its user and post key, and compare its content by equality.
 */
package com.gartatro.android.app.features.notification.adapters

import com.gartatro.android.app.features.notification.data.impl.rest.PostDataView
import com.gartatro.android.app.features.notification.view.NotificationUserItemViewModel
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NotificationsActivityPostRelatedViewItem(
    val notificationUserItemViewModel: NotificationUserItemViewModel,
    val postDataView: PostDataView
) : FlexGridItem() {

    /**
     * True only when other is a post-related item with an equal user view model and the same post
     * key; for any other type, the cast gives null and the result is false.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return notificationUserItemViewModel == (other as? NotificationsActivityPostRelatedViewItem)?.notificationUserItemViewModel
                && postDataView.postKey == (other as? NotificationsActivityPostRelatedViewItem)?.postDataView?.postKey
    }

    /**
     * Content comparison uses equals on the whole item.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return this == other
    }
}
