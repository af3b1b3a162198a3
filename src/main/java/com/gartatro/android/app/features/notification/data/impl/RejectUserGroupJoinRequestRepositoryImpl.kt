/*
 * Rejects join requests to a user group by turning a UserGroupJoinRequestRepositoryQuery into a
 * request for NotificationAPI.rejectGroupJoinRequest.
 */
package com.gartatro.android.app.features.notification.data.impl

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI
import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupJoinRequestRepository
import com.gartatro.android.app.features.notification.domain.data.UserGroupJoinRequestRepositoryQuery
import com.gartatro.android.core.generic.repository.ActionRepository

import javax.inject.Inject

internal class RejectUserGroupJoinRequestRepositoryImpl @Inject constructor(
    private val service: NotificationAPI
) : ActionRepository<UserGroupJoinRequestRepositoryQuery>(), RejectUserGroupJoinRequestRepository {

    /**
     * Copies the query's groupKey and passes its users collection as usersToRejectKeys. Every user
     * listed in the query is therefore rejected in one API call rather than one call per user.
     */
    override fun apiRequest(key: UserGroupJoinRequestRepositoryQuery) =
        service.rejectGroupJoinRequest(
            RejectUserGroupJoinRequestRepositoryRequest(
                groupKey = key.groupKey,
                usersToRejectKeys = key.users
            )
        )

    /**
     * As with the other reject actions here, forceApiRequest is fixed to true, so each call goes
     * to the API.
     */
    override fun request(query: UserGroupJoinRequestRepositoryQuery) = request(key = query, forceApiRequest = true)
}
