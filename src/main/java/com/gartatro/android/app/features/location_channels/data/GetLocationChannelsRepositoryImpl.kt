/*
 * Fetches location channels for a full GetLocationChannelsRequest by passing it unchanged to
 * LocationChannelRPCAPI.getLocationChannels. Unlike the by-key repository, it returns the whole
 * list and has no @Inject constructor.
 */
package com.gartatro.android.app.features.location_channels.data

import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.location_channel.data.GetLocationChannelsRepository
import com.gartatro.android.location_channel.data.GetLocationChannelsRequest

import io.reactivex.Single

class GetLocationChannelsRepositoryImpl(
  private val api: LocationChannelRPCAPI,
) : SimpleResponseRepository<GetLocationChannelsRequest, List<LocationChannelView>>(),
    GetLocationChannelsRepository {

  /**
   * The Response is not changed, so an empty or null result reaches callers as is.
   */
  override fun apiRequest(key: GetLocationChannelsRequest): Single<Response<List<LocationChannelView>>> = api.getLocationChannels(key)
}
