/*
 * Marks invitations as read by sending a version number to NotificationAPI.markInvitationsRead.
 */
package com.gartatro.android.app.features.notification.data.impl

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI
import com.gartatro.android.app.features.notification.domain.data.MarkInvitationsReadRepository
import com.gartatro.android.core.generic.repository.ActionRepository

import javax.inject.Inject

internal class MarkInvitationsReadRepositoryImpl @Inject constructor(
    private val service: NotificationAPI
) : ActionRepository<InvitationsReadRequest>(), MarkInvitationsReadRepository {
    /**
     * Sends the request body unchanged.
     */
    override fun apiRequest(key: InvitationsReadRequest) =
        service.markInvitationsRead(key)

    /**
     * Wraps the Long as the version of an InvitationsReadRequest. It then calls the base request
     * with the second argument true, the forceApiRequest flag the other action repositories here
     * set by name.
     */
    override fun request(query: Long) =
        request(
            InvitationsReadRequest(
                version = query
            ),
            true
        )
}
