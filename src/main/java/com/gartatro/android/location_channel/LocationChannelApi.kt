/*
 * Feature API, extending LazyFeatureAPI, that hands out the LocationChannelProcessor.
 */
package com.gartatro.android.location_channel

import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface LocationChannelApi : LazyFeatureAPI {

    val locationChannelProcessor: LocationChannelProcessor
}
