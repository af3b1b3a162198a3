/*
 * Clears a location channel's favorite flag by sending an update request with the channel's name
 * and key and isFavorite set to false. The generic action repository supplies the request flow
 * around this call.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.location

import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.location_channel.data.UpdateLocationChannelRequest
import io.reactivex.Single

class RemoveFromFavoritesLocationChannelRepository(private val api: LocationChannelRPCAPI):
    ActionRepository<LocationChannelView>() {

    override fun apiRequest(key: LocationChannelView): Single<Response<Unit>> {
        // This is the counterpart of the add-to-favorites repository: it uses the same update
        // endpoint and differs only in the flag value.
        return UpdateLocationChannelRequest(
                name = key .name,
                isFavorite = false,
                locationChannelKey = key.key

            ).run {
                api.updateLocationChannel(this)
            }
    }
}
