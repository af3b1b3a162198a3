/*
 * Unfollows a location channel through the action repository. apiRequest wraps the key in an
 * unfollow request, and unfollow runs the inherited request flow and discards its value.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.location

import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UnfollowLocationChannelRepositoryImpl @Inject constructor(private val service: LocationChannelRPCAPI):
    ActionRepository<String>(), UnfollowLocationChannelRepository {

    override fun apiRequest(key: String): Single<Response<Unit>> {
        return service.unfollowLocationChannel(
              unfollowLocationChannelRequest = UnfollowLocationChannelRequest(
              key = key
            )
        )
    }

    override fun unfollow(key: String): Completable {
        // ignoreElement turns the Single into a Completable, so callers see only completion or the
        // error.
        return request(key).ignoreElement()
    }
}
