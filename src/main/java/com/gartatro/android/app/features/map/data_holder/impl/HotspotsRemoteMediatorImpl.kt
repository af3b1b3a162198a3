/*
 * Sends each kind of hotspot change to the backend and turns the reply into mediator data, one
 * Single per change. Edit, delete and posts-viewed changes call their repository and then emit
 * Empty. Create emits OnCreateResult carrying the new key, and stories-viewed makes no call at
 * all. Because the when is the return value, it must cover every change type, so a new change type
 * needs its own branch here.
 */
package com.gartatro.android.app.features.map.data_holder.impl

import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.app.common_models.location.LocationChannelBadgeV1
import com.gartatro.android.app.common_models.location.LocationChannelBadgeV1Type
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.UnfollowLocationChannelRepository
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsRemoteMediator
import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.app.features.map_domain.domain.HotspotMediatorData
import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepository
import com.gartatro.android.location_channel.data.CreateLocationChannelRepository
import com.gartatro.android.location_channel.data.CreateLocationChannelRequest
import com.gartatro.android.location_channel.data.SetLocationChannelBadgeV1
import com.gartatro.android.location_channel.data.UpdateLocationChannelRepository
import com.gartatro.android.location_channel.data.UpdateLocationChannelRequest

import io.reactivex.Single

import javax.inject.Inject

class HotspotsRemoteMediatorImpl @Inject constructor(
    private val updateLocationChannelRepository: UpdateLocationChannelRepository,
    private val unfollowLocationChannelRepository: UnfollowLocationChannelRepository,
    private val createLocationChannelRepository: CreateLocationChannelRepository,
    private val markFeedAsViewedRepository: MarkFeedAsViewedRepository
) : HotspotsRemoteMediator {

    /**
     * Errors from any repository call reach the returned Single unchanged; only the success value
     * is mapped.
     */
    override fun push(change: HotspotDataChange): Single<HotspotMediatorData> {
        // Edit and create both pass forceApiRequest = true and clean the icon the same way. For
        // example, a heart written as U+2764 followed by U+FE0F is sent as just U+2764. A sequence
        // joined by U+200D is sent as its parts with no joiners. Delete and posts-viewed wait for
        // their call to complete before they emit Empty.
        return when (change) {
            is HotspotDataChange.Edit -> updateLocationChannelRepository.request(
                UpdateLocationChannelRequest(
                    locationChannelKey = change.hotspotKey,
                    name = change.newTitle,
                    badge = SetLocationChannelBadgeV1(
                        LocationChannelBadgeV1(
                            // strip emoji variation selectors and zero-width joiners
                            change.newIcon
                                .replace(
                                    "\uFE0F",
                                    ""
                                )
                                .replace("\uFE0E", "").replace("\u200D", ""),
                            LocationChannelBadgeV1Type.EMOJI
                        )
                    )
                ),
                forceApiRequest = true
            ).map { HotspotMediatorData.Empty }

            is HotspotDataChange.Delete -> unfollowLocationChannelRepository.unfollow(change.hotspotKey)
                .andThen(Single.just(HotspotMediatorData.Empty))

            is HotspotDataChange.Create -> createLocationChannelRepository.request(
                CreateLocationChannelRequest(
                    name = change.title,
                    badge = LocationChannelBadgeV1(
                        change.icon.replace("\uFE0F", "").replace("\uFE0E", "").replace("\u200D", ""),
                        LocationChannelBadgeV1Type.EMOJI
                    ),
                    polygon = change.polygonLine.coordinates.map {
                        // Longitude goes in as the first argument and latitude as the second. This
                        // order must match GeoLocation's constructor, or the polygon is sent with
                        // its axes swapped.
                        GeoLocation(it.longitude, it.latitude)
                    }
                ),
                forceApiRequest = true
            ).map {
                // The key comes from the created channel in the response, while the title, polygon
                // line and icon come from the change. So this icon is the one as typed, not the
                // cleaned one sent to the server.
                HotspotMediatorData.OnCreateResult(
                    hotspotKey = it.key,
                    polygonLine = change.polygonLine,
                    title = change.title,
                    icon = change.icon
                )
            }
            is HotspotDataChange.PostsViewed -> markFeedAsViewedRepository.request(LocationChannelKey(change.hotspotKey))
                .ignoreElement()
                .andThen(Single.just(HotspotMediatorData.Empty))
            is HotspotDataChange.StoriesViewed -> Single.just(HotspotMediatorData.Empty)
        }
    }
}
