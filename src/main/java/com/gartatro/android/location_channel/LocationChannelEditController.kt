package com.gartatro.android.location_channel

import com.gartatro.android.app.common_models.collections.LocationChannelView
import io.reactivex.Single

/**
 * A controller to start Location Channel edit process and get its result.
 * */
interface LocationChannelEditController {
    /**
     * Launches Location Channel edit process and returns its result.
     * @param channel - [LocationChannelView] edited channel.
     * @return [Single] which emits [LocationChannelResult]
     * [Single] will emit an error if input not permitted.
     * [Single] will emit [LocationChannelResult.Cancel] on user cancel.
     * [Single] will emit [LocationChannelResult.Done] result on operation done.
     * */
    fun startLocationChannelEditor(channel: LocationChannelView): Single<LocationChannelResult>
}
