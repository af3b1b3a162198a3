/*
 * Declares the remote mediator type that pushes NotificationCommandsContract changes, under the
 * same DataMediator contract as the local mediator.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.data_holder.DataMediator

interface NotificationsRequestsDataRemoteMediator : DataMediator<NotificationCommandsContract>
