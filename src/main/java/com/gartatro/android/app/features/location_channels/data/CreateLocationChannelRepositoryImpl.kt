/*
 * Creates a location channel by sending the request unchanged to
 * LocationChannelRPCAPI.createLocationChannel. Only apiRequest is overridden, and any further
 * handling of the Response comes from SimpleResponseRepository.
 */
package com.gartatro.android.app.features.location_channels.data

import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.location_channel.data.CreateLocationChannelRepository
import com.gartatro.android.location_channel.data.CreateLocationChannelRequest
import com.gartatro.android.location_channel.data.CreateLocationChannelResult

import io.reactivex.Single

import javax.inject.Inject

class CreateLocationChannelRepositoryImpl @Inject constructor(
  private val api: LocationChannelRPCAPI,
) : SimpleResponseRepository<CreateLocationChannelRequest, CreateLocationChannelResult>(),
    CreateLocationChannelRepository {

  /**
   * Nothing is mapped here: the Single and its Response come back just as the API gives them.
   */
  override fun apiRequest(key: CreateLocationChannelRequest): Single<Response<CreateLocationChannelResult>> = api.createLocationChannel(key)
}
