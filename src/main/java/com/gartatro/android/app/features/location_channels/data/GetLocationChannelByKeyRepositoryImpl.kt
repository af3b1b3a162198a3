/*
 * Fetches one location channel by key through the batch getLocationChannels call. It sends a
 * one-element key list and keeps only the first channel it gets back.
 */
package com.gartatro.android.app.features.location_channels.data

import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.location_channel.data.GetLocationChannelByKeyRepository
import com.gartatro.android.location_channel.data.GetLocationChannelsRequest

import io.reactivex.Single

import javax.inject.Inject

class GetLocationChannelByKeyRepositoryImpl @Inject constructor(
  private val api: LocationChannelRPCAPI,
) : SimpleResponseRepository<String, LocationChannelView>(),
    GetLocationChannelByKeyRepository {

  override fun apiRequest(key: String): Single<Response<LocationChannelView>> =
    api.getLocationChannels(GetLocationChannelsRequest(listOf(key)))
        .map { response -> Response(response.result?.first(), response.error) }
}
