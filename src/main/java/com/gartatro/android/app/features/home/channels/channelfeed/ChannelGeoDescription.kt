/*
 * Holds a channel's outline as a polygon of GeoLocation points together with its posts' geo info;
 * both default to empty lists.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo

data class ChannelGeoDescription(
    internal val polygon: List<GeoLocation> = emptyList(),
    internal val channelGeoPosts: List<PostGeoInfo> = emptyList()
)
