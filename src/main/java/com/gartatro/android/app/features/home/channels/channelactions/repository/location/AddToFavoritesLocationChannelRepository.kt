/*
 * Marks a location channel as a favorite by sending an update request built from the channel's
 * name and key, with the favorite flag set to true. The generic action repository supplies the
 * request flow around this call.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.location

import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.location_channel.data.UpdateLocationChannelRequest
import io.reactivex.Single

class AddToFavoritesLocationChannelRepository(private val api: LocationChannelRPCAPI):
    ActionRepository<LocationChannelView>() {

    override fun apiRequest(key: LocationChannelView): Single<Response<Unit>> {
        // This builds the same request as the remove-from-favorites repository, and only
        // isFavorite differs.
        return UpdateLocationChannelRequest(
                name = key .name,
                isFavorite = true,
                locationChannelKey = key.key

            ).run {
                api.updateLocationChannel(this)
            }
    }

}
