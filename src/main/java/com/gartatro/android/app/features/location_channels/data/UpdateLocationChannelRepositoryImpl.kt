/*
 * Sends a location channel update through LocationChannelRPCAPI.updateLocationChannel. Because
 * ActionRepository fixes the response type to Unit, the call returns no data.
 */
package com.gartatro.android.app.features.location_channels.data

import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.location_channel.data.UpdateLocationChannelRepository
import com.gartatro.android.location_channel.data.UpdateLocationChannelRequest

import io.reactivex.Single

import javax.inject.Inject

class UpdateLocationChannelRepositoryImpl @Inject constructor(private val api: LocationChannelRPCAPI) : ActionRepository<UpdateLocationChannelRequest>(),
    UpdateLocationChannelRepository {

  /**
   * The request goes out unchanged, and the Response is returned without mapping.
   */
  override fun apiRequest(key: UpdateLocationChannelRequest): Single<Response<Unit>> {
    return api.updateLocationChannel(key)
  }
}
