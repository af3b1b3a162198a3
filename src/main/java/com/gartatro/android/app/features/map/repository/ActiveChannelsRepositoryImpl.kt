/*
 * Loads the channels active inside a map polygon through the location channel RPC API and maps the
 * transport models into ActiveChannel. Callers must call update first to store the request;
 * requestNextPage then fetches through an inner SimpleResponseRepositoryV2 keyed by that request,
 * and invalidateCache clears the entry for that same request. Because the class is a singleton,
 * the stored request is shared by every user of it. hasNextPage always reports false, so each
 * result is a single page.
 */
package com.gartatro.android.app.features.map.repository

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.location.active_channels.ActiveGeoChannel
import com.gartatro.android.app.common_models.location.active_channels.ActiveGeoChannelsRequest
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsRepository
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactoryRequest
import com.gartatro.android.common.channels.ActiveChannel
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import com.gartatro.android.core.generic.repository.SimpleResponseRepositoryV2
import com.gartatro.android.core.rest.Response

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActiveChannelsRepositoryImpl @Inject constructor(
    private val api: LocationChannelRPCAPI
) : ActiveChannelsRepository {

    /**
     * Set only by update. While it is null, requestNextPage fails and invalidateCache does
     * nothing.
     */
    private var requestPayload: ActiveGeoChannelsRequest? = null

    /**
     * A generic request-keyed repository; this subclass supplies the API call and the mapping from
     * transport to domain models.
     */
    private val remoteRepository = object : SimpleResponseRepositoryV2<ActiveGeoChannelsRequest, kotlin.collections.List<com.gartatro.android.app.common_models.location.active_channels.ActiveGeoChannel>, kotlin.collections.List<com.gartatro.android.common.channels.ActiveChannel>>() {

        override fun mapTransportToDomain(response: List<ActiveGeoChannel>): List<ActiveChannel> {
            return response.map { it.toActiveChannel() }
        }

        // GROUP maps to GROUP, while USER and any other key type map to USER. hasStories and
        // hasPosts compare creation and viewed timestamps through the shared helpers, and a null
        // imageUrl becomes an empty avatar URL.
        private fun ActiveGeoChannel.toActiveChannel() = ActiveChannel(
            channelKey = ActiveChannel.ChannelKey(
                type = when (this.key.type) {
                    ChannelKey.Type.GROUP -> ActiveChannel.ChannelKey.Type.GROUP
                    ChannelKey.Type.USER -> ActiveChannel.ChannelKey.Type.USER
                    else -> ActiveChannel.ChannelKey.Type.USER
                },
                value = key.value,
            ),
            avatarUrl = this.imageUrl.orEmpty(),
            followersCount = followers.toLong(),
            channelName = name,
            isFollowing = isFollowing,
            hasStories = hasNewStories(lastMomentCreatedAt, lastMomentViewedAt),
            hasPosts = hasNewPosts(lastPostCreatedAt, lastPostViewedAt),
            canFollow = permissions.follow,
            canUnfollow = permissions.unfollow,
        )

        // Each request key maps to one getActiveChannels call with that payload.
        override fun doApiRequest(key: ActiveGeoChannelsRequest): Single<Response<List<ActiveGeoChannel>>> {
            return api.getActiveChannels(key)
        }
    }

    /**
     * The lookup runs on subscription, not on call, so it uses whatever payload is stored at that
     * moment.
     */
    override fun invalidateCache(): Completable = Completable.fromCallable {
        requestPayload?.let { remoteRepository.invalidateCache(it) }
    }

    /**
     * Emits IllegalArgumentException when update has not yet stored a request.
     */
    override fun requestNextPage(): Single<List<ActiveChannel>> {
        return requestPayload
            ?.let { remoteRepository.request(it) }
            ?: Single.error(IllegalArgumentException("request can't be null"))
    }

    /**
     * Always false: the whole result arrives in one request.
     */
    override fun hasNextPage(): Single<Boolean> {
        return Single.just(false)
    }

    /**
     * Replaces any previous payload without clearing its cache entry. The limit is copied, and
     * each polygon point is converted to a GeoLocation with longitude and latitude passed by name.
     */
    override fun update(request: ActiveChannelsSourceFactoryRequest) {
        requestPayload = request.run {
            ActiveGeoChannelsRequest(
                limit = limit,
                polygon = polygonLine.coordinates.map { GeoLocation(longitude = it.longitude, latitude = it.latitude) }
            )
        }
    }
}
