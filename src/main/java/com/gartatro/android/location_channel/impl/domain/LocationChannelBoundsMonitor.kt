/*
 * This is the read side: a stream of map bounds updates.
 */
package com.gartatro.android.location_channel.impl.domain

import io.reactivex.Observable

interface LocationChannelBoundsMonitor {
    fun observeLocationChannelBounds(): Observable<LocationChannelBoundsUpdate>
}
