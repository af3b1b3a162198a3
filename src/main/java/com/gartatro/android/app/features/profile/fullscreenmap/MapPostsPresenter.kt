/*
 * Contract for the fullscreen map presenter: it loads post locations for a bounding box, opens a
 * post selection for a boxed area and reacts to map taps, while also exposing everything
 * MapPostSelectorPresenter declares.
 */
package com.gartatro.android.app.features.profile.fullscreenmap

import com.mapbox.mapboxsdk.geometry.LatLng
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.app.features.map.mappostselector.MapPostSelectorPresenter
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common.map.utils.LocationFilter

interface MapPostsPresenter: GenericPresenter<MapPostsView>,
                             MapPostSelectorPresenter {

    /**
     * The bounds are given as four edges in degrees, and the two filters shape the search query
     * sent with them.
     */
    fun loadPostGeoLocationData(northLatitude        : Double,
                                eastLongitude        : Double,
                                southLatitude        : Double,
                                westLongitude        : Double,
                                postTypeFilter       : PostType?,
                                finePostFilter       : FinePostFilter)

    /**
     * The selection covers posts inside the filter's bounding box, and ownerKey may be null.
     */
    fun onSelectPostsOnMap(locationInBoxFilter: LocationFilter,
                           ownerKey           : ChannelKey?)

    fun onClickMap(worldPosition: LatLng)
}
