/*
 * Sends notification command changes remotely by turning each change into a command built by
 * NotificationRequestsCommandsFabric.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.app.features.notification.requests.commands.NotificationRequestsCommandsFabric

import io.reactivex.Completable

import javax.inject.Inject

class NotificationsRequestsDataRemoteMediatorImpl @Inject constructor(
    private val notificationRequestsCommandsFabric: NotificationRequestsCommandsFabric
) : NotificationsRequestsDataRemoteMediator {

    /**
     * The command's result value is dropped; the Completable completes when the command succeeds
     * and carries its error if it fails.
     */
    override fun push(change: NotificationCommandsContract): Completable {
        return notificationRequestsCommandsFabric.create(change)
            .asSingle()
            .ignoreElement()
    }
}
