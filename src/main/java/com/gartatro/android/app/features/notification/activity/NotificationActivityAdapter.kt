/*
 * Adapter for the notification activity list, built from seven delegates: a loading row, five
 * activity row kinds (post, story, follow accepted, added to group, following) and an empty-state
 * row. These delegates line up with what NotificationActivityContentBuilderImpl emits: mapped
 * activity items, an optional trailing LoadingItem, or a lone NoNotificationsItem.
 */
package com.gartatro.android.app.features.notification.activity

import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoNotificationsAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityAddedToGroupAdapterDelegate
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityFollowAcceptedAdapterDelegate
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityFollowingAdapterDelegate
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityPostRelatedAdapterDelegate
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityStoryRelatedAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * The one ViewEventDelegate is handed to all five activity-row delegates, so events from every row
 * kind reach the same receiver. The loading and empty-state delegates take none.
 */
class NotificationActivityAdapter(
    viewEventDelegate: ViewEventDelegate,
): GenericDelegateAdapter<FlexGridItem>(
    LoadingItemAdapterDelegate(),
    NotificationsActivityPostRelatedAdapterDelegate(
        viewEventDelegate
    ),
    NotificationsActivityStoryRelatedAdapterDelegate(
        viewEventDelegate
    ),
    NotificationsActivityFollowAcceptedAdapterDelegate(
        viewEventDelegate
    ),
    NotificationsActivityAddedToGroupAdapterDelegate(
        viewEventDelegate
    ),
    NotificationsActivityFollowingAdapterDelegate(
        viewEventDelegate
    ),
    NoNotificationsAdapterDelegate(),
)
