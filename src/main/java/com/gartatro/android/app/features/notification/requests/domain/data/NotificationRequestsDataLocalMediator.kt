/*
 * Declares the local mediator type for notification request commands, specialising DataMediator to
 * NotificationCommandsContract changes.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.data_holder.DataMediator

interface NotificationRequestsDataLocalMediator : DataMediator<NotificationCommandsContract>
