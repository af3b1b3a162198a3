/*
 * Accepts a group invitation by group key: apiRequest wraps the key in an
 * AcceptUserGroupInvitationRepositoryRequest body and sends it through
 * NotificationAPI.acceptInvite, while request passes the key to the ActionRepository base request
 * with true as its second argument.
 */
package com.gartatro.android.app.features.notification.data.impl

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI
import com.gartatro.android.app.features.notification.domain.data.AcceptUserGroupInvitationRepository
import com.gartatro.android.core.generic.repository.ActionRepository

import io.reactivex.Single

import javax.inject.Inject

class AcceptUserGroupInvitationRepositoryImpl @Inject constructor(
  private val service: NotificationAPI
  ) : ActionRepository<String>(), AcceptUserGroupInvitationRepository {
  override fun apiRequest(key: String): Single<com.gartatro.android.core.rest.Response<Unit>> {
    return service.acceptInvite(AcceptUserGroupInvitationRepositoryRequest(key))
  }

  override fun request(query: String): Single<Unit> {
    return super.request(query, true)
  }
}
