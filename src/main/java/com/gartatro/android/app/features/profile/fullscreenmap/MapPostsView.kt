/*
 * Screen side of the fullscreen map: it adds and removes posts on the map and opens the posts
 * screen for a tapped position.
 */
package com.gartatro.android.app.features.profile.fullscreenmap

import com.mapbox.mapboxsdk.geometry.LatLng
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.map.mappostselector.MapPostSelectorView
import com.gartatro.android.common.generic.GenericView

interface MapPostsView: GenericView,
                        MapPostSelectorView {

    /**
     * Receives only posts that are new since the last update, while hide receives only those that
     * were dropped.
     */
    fun show(posts: Collection<PostGeoInfo>)

    fun hide(posts: Collection<PostGeoInfo>)

    fun showPostsScreen(worldPosition: LatLng,
                        ownerKey     : ChannelKey?)
}
