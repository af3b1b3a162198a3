package com.gartatro.android.location_channel

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import io.reactivex.Single

/**
 * A controller to start Location Channel creation process and get its result.
 * */
interface LocationChannelCreateController {

    /**
     * Launches Location Channel creation process and returns its result.
     *
     * @param bounds closed area constraints.
     *
     * @return [Single] which emits channel [LocationChannelResult]
     * [Single] will emit an error if input not permitted.
     * [Single] will emit [LocationChannelResult.Cancel] on user cancel.
     * [Single] will emit [LocationChannelResult.Done] result on operation done.
     * */
    fun startLocationChannelCreator(bounds: LatLngBounds? = null): Single<LocationChannelResult>
}
