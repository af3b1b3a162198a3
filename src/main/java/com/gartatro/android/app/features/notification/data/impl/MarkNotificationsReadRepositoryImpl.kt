/*
 * Marks notifications as read by sending a version number to
 * NotificationAPI.markNotificationsRead.
 */
package com.gartatro.android.app.features.notification.data.impl

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI
import com.gartatro.android.app.features.notification.domain.data.MarkNotificationsReadRepository
import com.gartatro.android.core.generic.repository.ActionRepository

import javax.inject.Inject

internal class MarkNotificationsReadRepositoryImpl @Inject constructor(
    private val service: NotificationAPI
) : ActionRepository<NotificationsReadRequest>(), MarkNotificationsReadRepository {
    /**
     * Sends the request body unchanged.
     */
    override fun apiRequest(key: NotificationsReadRequest) =
        service.markNotificationsRead(key)

    /**
     * Wraps the Long as the version of a NotificationsReadRequest. It then calls the base request
     * with the second argument true, which is forceApiRequest, so this action is always sent to
     * the API.
     */
    override fun request(query: Long) =
        request(
            NotificationsReadRequest(
                version = query
            ),
            true
        )
}
