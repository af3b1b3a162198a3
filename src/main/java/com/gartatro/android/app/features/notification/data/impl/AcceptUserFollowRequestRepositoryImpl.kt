/*
 * Accepts a user's follow request by key: apiRequest sends the key to
 * UserChannelActionsAPI.acceptFollowRequest, and request hands the query to the ActionRepository
 * base request with true as its second argument, giving back a Single of Unit.
 */
package com.gartatro.android.app.features.notification.data.impl

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.notification.domain.data.AcceptUserFollowRequestRepository
import com.gartatro.android.core.generic.repository.ActionRepository

import io.reactivex.Single

import javax.inject.Inject

class AcceptUserFollowRequestRepositoryImpl @Inject constructor(
  private val service: UserChannelActionsAPI
) : ActionRepository<String>(), AcceptUserFollowRequestRepository {
  override fun apiRequest(key: String): Single<com.gartatro.android.core.rest.Response<Unit>> {
    return service.acceptFollowRequest(key)
  }

  override fun request(query: String): Single<Unit> {
    return super.request(query, true)
  }
}
