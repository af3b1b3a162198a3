/*
 * Carries the input for MapPostViewActionsBuilder: a region's post and story keys, its map bounds,
 * an optional owner, and the request used to load its posts.
 */
package com.gartatro.android.app.features.map.mapactions

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest

data class MapPostViewActionsData(
    val postsKeys: Collection<String>,
    val storiesKeys: Collection<String>,
    val bounds: LatLngBounds,
    val ownerKey: ChannelKey?,
    val ownerName: String?,
    val postsSourceFactoryRequest: PostsSourceFactoryRequest
)
