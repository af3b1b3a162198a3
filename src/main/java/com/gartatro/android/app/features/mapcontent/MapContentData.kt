/*
 * Input for MapContentBuilderImpl.create: place name, moments, posts, the request used by the
 * local story, and map bounds for moment items.
 */
package com.gartatro.android.app.features.mapcontent

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem

/**
 * A non-null loadMore means more pages are pending; it removes the tabs anchor and prevents the
 * EmptyItem.
 */
data class MapContentData(
    val placeName: String?,
    val moments: List<MomentItem> = emptyList(),
    val posts: List<PostView> = emptyList(),
    val momentsRequest: MomentsSourceFactoryRequest?,
    val mapBounds: LatLngBounds,
    val onTabsAnchorItemBindAction: (() -> Unit)? = null,
    val loadMore: (() -> Unit)? = null
)
