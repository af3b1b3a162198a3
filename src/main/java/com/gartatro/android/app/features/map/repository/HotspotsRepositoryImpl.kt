/*
 * Supplies the map's hotspots by fetching every location channel in one request and converting
 * each channel to a Hotspot. The public methods delegate to an anonymous NoKeyResponseRepository2.
 * That object defines the API call and the mapping from the transport type to the domain type. The
 * cache is cleared through invalidateCache and loaded through requestNextPage. Paging always
 * reports that no further page exists.
 */
package com.gartatro.android.app.features.map.repository

import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.location.FeedLocationChannelResponse
import com.gartatro.android.app.common_models.location.FeedLocationChannelViewV1
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsRepository
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.PolygonLine
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository2
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class HotspotsRepositoryImpl @Inject constructor(
    private val api: LocationChannelRPCAPI,
) : HotspotsRepository {

    override fun invalidateCache(): Completable {
        // fromCallable defers the invalidation until the Completable is subscribed, so calling
        // this method alone clears nothing.
        return Completable.fromCallable { remoteRepository.invalidate() }
    }

    override fun requestNextPage(): Single<List<Hotspot>> {
        return remoteRepository.request()
    }

    override fun hasNextPage(): Single<Boolean> {
        // Always false, because the single list call returns the whole set of hotspots.
        return Single.just(false)
    }

    /**
     * This property is initialised during construction. The methods above only reach it when they
     * are called later, so they never see it unset.
     */
    private val remoteRepository =
        object : NoKeyResponseRepository2<FeedLocationChannelResponse, List<Hotspot>>() {
            override fun apiRequest(): Single<Response<FeedLocationChannelResponse>> {
                return api.getListAllLocations()
            }

            override fun mapTransportToDomain(response: FeedLocationChannelResponse): List<Hotspot> {
                // Each channel becomes one Hotspot, in the same order; an empty channel list gives
                // an empty hotspot list.
                return response
                    .channels
                    .map { toHotspot(it) }
            }

            private fun toHotspot(channel: FeedLocationChannelViewV1): Hotspot {
                // A missing badge falls back to DEFAULT_PICTURE_CODE. Polygon points keep their
                // order. The story and post flags come from comparing each created time with its
                // viewed time. Editability follows the channel's update permission.
                return Hotspot(
                    key = channel.key,
                    pictureCode = channel.badge?.value ?: Hotspot.DEFAULT_PICTURE_CODE,
                    title = channel.name,
                    polygonLine = PolygonLine(channel.polygon.map { toCoordinates(it) }),
                    hasStories = hasNewStories(channel.lastMomentCreatedAt, channel.lastMomentViewedAt),
                    hasPosts = hasNewPosts(channel.lastPostCreatedAt,channel.lastPostViewedAt),
                    isEditable = channel.permissions.update
                )
            }

            private fun toCoordinates(location: GeoLocation): Coordinates {
                // Latitude is passed first and longitude second, matching the Coordinates
                // constructor order used here.
                return Coordinates(location.latitude, location.longitude)
            }
        }
}
