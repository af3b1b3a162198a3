/*
 * Rejects a follow request through UserChannelActionsAPI, which belongs to the channel actions
 * feature rather than to NotificationAPI.
 */
package com.gartatro.android.app.features.notification.data.impl

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.notification.domain.data.RejectUserFollowRequestRepository
import com.gartatro.android.core.generic.repository.ActionRepository

import javax.inject.Inject

internal class RejectUserFollowRequestRepositoryImpl @Inject constructor(
    private val service: UserChannelActionsAPI
) : ActionRepository<String>(), RejectUserFollowRequestRepository {

    /**
     * The String key is sent as it is, with no wrapping body, unlike the group rejections in this
     * package.
     */
    override fun apiRequest(key: String) = service.rejectFollowRequest(key)

    /**
     * forceApiRequest is always true for this action.
     */
    override fun request(query: String) = request(key = query, forceApiRequest = true)
}
