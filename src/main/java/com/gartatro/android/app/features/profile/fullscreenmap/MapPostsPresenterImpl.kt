package com.gartatro.android.app.features.profile.fullscreenmap

import com.mapbox.mapboxsdk.geometry.LatLng
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.common_models.searchposts.PostSearchQueryData
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.app.common_models.searchposts.SortType
import com.gartatro.android.app.features.map.mappostselector.MapPostSelectorPresenter
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.profile.fullscreenmap.repository.ChannelGeoPostsRepository
import com.gartatro.android.app.features.profile.fullscreenmap.repository.GeoPostRequestModel
import com.gartatro.android.common.extensions.emptyListIfError
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.map.utils.LocationFilter

class MapPostsPresenterImpl(private val geoPostsRepository : ChannelGeoPostsRepository,
                            postSelectorPresenterDelegate  : MapPostSelectorPresenter,
                            private val channelId          : String,
                            private val channelName        : String?,
                            private val type               : MapPostType) :
                                GenericPresenterImpl<MapPostsView>(),
                                MapPostsPresenter,
                                MapPostSelectorPresenter by postSelectorPresenterDelegate {

    /**
     * Holds the filter from the last load. It stays null until the first load and is reused when a
     * box is selected.
     */
    private var finePostFilter: FinePostFilter? = null

    override fun loadPostGeoLocationData(northLatitude        : Double,
                                         eastLongitude        : Double,
                                         southLatitude        : Double,
                                         westLongitude        : Double,
                                         postTypeFilter       : PostType?,
                                         finePostFilter       : FinePostFilter) {
        this.finePostFilter = finePostFilter
        val searchQuery     = PostSearchQueryData(postTypeFilter, finePostFilter).toString()
        val model           = GeoPostRequestModel(
                                query      = searchQuery,
                                northWest  = LatLng(northLatitude, westLongitude),
                                southEast  = LatLng(southLatitude, eastLongitude))

        // Only GROUP sends groupID. Any other type falls to profileID, so a new enum value would
        // silently be treated as a user here.
        val requestModel    = when (type) {
                                MapPostType.GROUP -> model.copy(groupID = channelId)
                                else              -> model.copy(profileID = channelId)
                              }

        // An empty result hides every post currently on the map, because showMapData compares
        // against the stored set.
        geoPostsRepository.getGeoPost(requestModel)
                          .emptyListIfError()
                          .execute(subscriptionContainer = disposables,
                                   onSuccess   = ::showMapData)
    }

    override fun onSelectPostsOnMap(locationInBoxFilter: LocationFilter,
                                    ownerKey           : ChannelKey?) {
        // The fetch size is at least 100. With 30 posts on the map it asks for 100, and with 250
        // it asks for 250.
        onSelectPostsOnMap(postLocationFilter        = locationInBoxFilter,
                           ownerKey                  = ownerKey,
                           ownerName                 = channelName,
                           postsSourceFactoryRequest = PostsSourceFactoryRequest.PostsForLocationArea(postFilter      = finePostFilter,
                                                                          northWestCorner = Coordinates(locationInBoxFilter.boundingBox.northWest.latitude,
                                                                                                        locationInBoxFilter.boundingBox.northWest.longitude),
                                                                          southEastCorner = Coordinates(locationInBoxFilter.boundingBox.southEast.latitude,
                                                                                                        locationInBoxFilter.boundingBox.southEast.longitude),
                                                                          sortType        = SortType.TIME_REVERSE,
                                                                          overfetchSize   = maxOf(postsOnMap.size, 100)))
    }

    override fun onClickMap(worldPosition: LatLng) {
        // This when has no else branch, so a new MapPostType value fails to compile here until it
        // is mapped.
        val key = when (type) {
                        MapPostType.GROUP   -> GroupChannelKey(channelId)
                        MapPostType.USER    -> UserChannelKey(channelId)
                  }
        view?.showPostsScreen(worldPosition, key)
    }

    // Hides posts missing from the update, shows new ones, then stores the update as the current set.
    private fun showMapData(update: List<PostGeoInfo>) {
        // Membership uses PostGeoInfo equality, and each check scans a list, so this comparison is
        // quadratic in the post counts.
        val hidden = postsOnMap.filter { it !in update }
        if (hidden.isNotEmpty()) {
            view?.hide(hidden)
        }
        val shown = update.filter { it !in postsOnMap }
        if (shown.isNotEmpty()) {
            view?.show(shown)
        }
        // The stored set is replaced only after both filters have read the previous set.
        postsOnMap.clear()
        postsOnMap.addAll(update)
    }
}
