/*
 * Moment story context; story id, story channel key and map bounds may be null, and the bounds
 * default to null.
 */
package com.gartatro.android.app.common.vieweventdelegates

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common_models.ChannelKey

data class MomentsStoryData(
    val momentId: String,
    val storyId: String?,
    val storyChannelKey: ChannelKey?,
    val momentChannelKeys: List<ChannelKey>,
    val foreignChannelStoryType: ForeignChannelStoryType,
    val mapBounds: LatLngBounds? = null
)
