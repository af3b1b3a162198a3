/*
 * Names a data holder type for notification requests: a DataHolder keeping a list of
 * InvitationLocalView and taking NotificationCommandsContract changes.
 */
@file:JvmName("NotificationRequestsListPresenterDelegateKt")

package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.data_holder.DataHolder

typealias NotificationRequestsDataHolder = DataHolder<List<InvitationLocalView>, NotificationCommandsContract>
