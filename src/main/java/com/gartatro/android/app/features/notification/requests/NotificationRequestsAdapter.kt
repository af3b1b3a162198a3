/*
 * Backs the notification requests list, handing each row kind to its own delegate. The invitation,
 * join-request and follow delegates share the one ViewEventDelegate, so their row events reach the
 * same receiver. The loading and empty-state delegates take no handler.
 */
package com.gartatro.android.app.features.notification.requests

import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoRequestsAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.notification.adapters.NotificationsRequestsFollowAdapterDelegate
import com.gartatro.android.app.features.notification.adapters.NotificationsUserGroupInvitationAdapterDelegate
import com.gartatro.android.app.features.notification.adapters.NotificationsUserGroupJoinRequestAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * The delegate list covers every item kind the content builder and mapper can produce: mapped
 * invitations, the NoRequestsItem placeholder and the loading item.
 */
class NotificationRequestsAdapter constructor(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    LoadingItemAdapterDelegate(),
    NotificationsUserGroupInvitationAdapterDelegate(viewEventDelegate),
    NotificationsUserGroupJoinRequestAdapterDelegate(viewEventDelegate),
    NotificationsRequestsFollowAdapterDelegate(viewEventDelegate),
    NoRequestsAdapterDelegate()
)
