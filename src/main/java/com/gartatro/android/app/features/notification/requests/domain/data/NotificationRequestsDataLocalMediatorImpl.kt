/*
 * Builds the local mediator by handing a reducer and the state manager to
 * DefaultLocalDataMediator, which here works on lists of InvitationLocalView.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.data_holder.impl.DefaultLocalDataMediator

import javax.inject.Inject

/**
 * The one injected state manager fills both the publisher and the monitor slots, so state is
 * published and read through the same object.
 */
class NotificationRequestsDataLocalMediatorImpl @Inject constructor(
    notificationRequestsDataReducer: NotificationRequestsDataReducer,
    notificationRequestsStateManager: NotificationRequestsStateManager
) : DefaultLocalDataMediator<List<InvitationLocalView>, NotificationCommandsContract>(
    reducer = notificationRequestsDataReducer,
    statePublisher = notificationRequestsStateManager,
    stateMonitor = notificationRequestsStateManager
), NotificationRequestsDataLocalMediator
