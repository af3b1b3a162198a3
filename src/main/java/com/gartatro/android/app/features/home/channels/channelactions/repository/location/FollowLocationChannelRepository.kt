/*
 * Follows a location channel by posting a follow request built from the channel view. The simple
 * response repository around it handles the Unit response.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.location

import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class FollowLocationChannelRepository(private val service: LocationChannelRPCAPI) :
  SimpleResponseRepository< LocationChannelView, Unit>() {

  override fun apiRequest(locationChannelView: LocationChannelView): Single<Response<Unit>> {
    // The arguments are positional: name, favorite set to false, then the channel key. A follow
    // made here therefore does not also mark the channel as a favorite.
    return service.followLocationChannel(
            followLocationChannelRequest = FollowLocationChannelRequest(
                    locationChannelView.name, false, locationChannelView.key)
        )
    }

}
