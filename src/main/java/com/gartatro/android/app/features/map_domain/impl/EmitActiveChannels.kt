/*
 * Forwards every value of the active-channels data holder's observed flow into the given
 * collector, suspending until that flow completes.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.common.location.PolygonLine

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun MapInteractorImpl.emitActiveChannels(
    collector: FlowCollector<Any>,
    mapsSquare: PolygonLine,
) {
    val dataHolder = activeChannelsSource.dataHolder
    collector.emitAll(dataHolder.observe())
}
