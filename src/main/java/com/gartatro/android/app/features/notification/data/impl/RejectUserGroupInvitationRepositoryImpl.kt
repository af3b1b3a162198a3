/*
 * Rejects a user-group invitation by sending its group key to NotificationAPI.rejectInvite.
 */
package com.gartatro.android.app.features.notification.data.impl

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI
import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupInvitationRepository
import com.gartatro.android.core.generic.repository.ActionRepository

import javax.inject.Inject

internal class RejectUserGroupInvitationRepositoryImpl @Inject constructor(
    private val service: NotificationAPI
) : ActionRepository<String>(), RejectUserGroupInvitationRepository {

    /**
     * The String key is wrapped as groupKey in a RejectUserGroupInvitationRepositoryRequest before
     * it is sent.
     */
    override fun apiRequest(key: String) =
        service.rejectInvite(RejectUserGroupInvitationRepositoryRequest(groupKey = key))

    /**
     * forceApiRequest is always true for this action.
     */
    override fun request(query: String) = request(key = query, forceApiRequest = true)
}
