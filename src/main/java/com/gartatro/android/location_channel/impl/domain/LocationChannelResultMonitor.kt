/*
 * This is the read side: a stream of results produced by the location channel flow.
 */
package com.gartatro.android.location_channel.impl.domain

import com.gartatro.android.location_channel.LocationChannelResult
import io.reactivex.Observable

interface LocationChannelResultMonitor {
    fun observeLocationChannelResult(): Observable<LocationChannelResult>
}
