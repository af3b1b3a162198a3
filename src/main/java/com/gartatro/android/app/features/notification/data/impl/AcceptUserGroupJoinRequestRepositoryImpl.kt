/*
 * Approves pending requests to join a group. The domain query carries a group key and a list of
 * user keys. apiRequest turns it into an AcceptUserGroupJoinRequestRepositoryRequest and sends it
 * through NotificationAPI.acceptGroupJoinRequest. request passes the query to the ActionRepository
 * base with true as its second argument.
 */
package com.gartatro.android.app.features.notification.data.impl

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI
import com.gartatro.android.app.features.notification.domain.data.AcceptUserGroupJoinRequestRepository
import com.gartatro.android.app.features.notification.domain.data.UserGroupJoinRequestRepositoryQuery
import com.gartatro.android.core.generic.repository.ActionRepository

import io.reactivex.Single

import javax.inject.Inject

class AcceptUserGroupJoinRequestRepositoryImpl @Inject constructor(
  private val service: NotificationAPI
) : ActionRepository<UserGroupJoinRequestRepositoryQuery>(), AcceptUserGroupJoinRequestRepository {
  override fun apiRequest(key: UserGroupJoinRequestRepositoryQuery): Single<com.gartatro.android.core.rest.Response<Unit>> {
    // The query's users list becomes users_to_approve, so every key in that list goes out in this
    // one call.
    return service.acceptGroupJoinRequest(AcceptUserGroupJoinRequestRepositoryRequest(
      groupKey = key.groupKey,
      usersToApproveKeys = key.users
    ))
  }

  override fun request(query: UserGroupJoinRequestRepositoryQuery): Single<Unit> {
    return super.request(query, true)
  }
}
