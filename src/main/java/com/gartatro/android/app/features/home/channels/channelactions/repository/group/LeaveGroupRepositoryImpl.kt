/*
 * Implements the leave-group contract on the generic action repository, using the injected group
 * API. request is not defined here, so it is inherited from ActionRepository.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.group

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class LeaveGroupRepositoryImpl @Inject constructor(private val service: GroupChannelActionsAPI) :
  ActionRepository<String>(),
  LeaveGroupRepository {

  /**
   * Only the endpoint call is supplied, and the key is passed through unchanged.
   */
  override fun apiRequest(key: String): Single<Response<Unit>> {
    return service.leaveGroup(key)
  }

}
