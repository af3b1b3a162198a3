/*
 * Builds a channel's geo description and publishes it to observers. For a non-fake location
 * channel, a refresh fetches the channel, then searches geo posts inside its bounding box and
 * pairs them with the channel polygon. Any other key yields a default-constructed description.
 * Values reach subscribers only through the subject.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.searchposts.PostMarkerSearchQuery
import com.gartatro.android.app.common_models.searchposts.SortType
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelGeoDescription
import com.gartatro.android.app.features.home.channels.domain.model.isFake
import com.gartatro.android.app.features.search.repository.SearchPostGeoInfoRepository
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.location_channel.data.GetLocationChannelByKeyRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class ChannelGeoDescriptionDataSourceImpl @Inject constructor(
    private val locationChannelByKeyRepository: GetLocationChannelByKeyRepository,
    private val searchGeoPostRepository: SearchPostGeoInfoRepository
) : ChannelGeoDescriptionDataSource {

    /**
     * The subject replays the latest description to each new subscriber, so observe() emits
     * nothing until the first refresh succeeds. The subject is never completed or errored here.
     */
    private val channelInfoSubject: BehaviorSubject<ChannelGeoDescription> = BehaviorSubject.create()

    override fun observe(): Observable<ChannelGeoDescription> {
        return channelInfoSubject
    }

    /**
     * Errors from either repository travel through the returned Completable and never reach the
     * subject, so after a failed refresh observers keep the last good value.
     */
    override fun refresh(query: ChannelKey): Completable {
        return createChannelGeoDescription(query)
            .doOnSuccess { channelInfoSubject.onNext(it) }
            .ignoreElement()
    }

    private fun createChannelGeoDescription(channelKey: ChannelKey): Single<ChannelGeoDescription> {
        return if (channelKey.type == ChannelKey.Type.LOCATION && channelKey.isFake().not()) {
            locationChannelByKeyRepository
                .request(channelKey.value, true)
                .flatMap { channel ->
                    val bounds = channel.latLngBounds
                    // The channel's latLngBounds northwest and southeast corners become the search
                    // rectangle.
                    searchGeoPostRepository.request(
                        PostMarkerSearchQuery(
                            postSearchQueryData = null,
                            sort = SortType.TIME_REVERSE,
                            northWest = Coordinates(
                                bounds.northWest.latitude, bounds.northWest.longitude
                            ),
                            southEast = Coordinates(
                                bounds.southEast.latitude, bounds.southEast.longitude
                            )
                        ), true
                    ).map { geoInfo ->
                        ChannelGeoDescription(
                            polygon = channel.polygon, channelGeoPosts = geoInfo.postGeoInfos
                        )
                    }
                }
        } else {
            // Non-location and fake keys skip both repository calls, but refresh still pushes this
            // default value and replaces any earlier description.
            Single.just(ChannelGeoDescription())
        }
    }
}
