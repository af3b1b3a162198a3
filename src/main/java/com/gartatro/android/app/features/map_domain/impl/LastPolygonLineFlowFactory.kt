/*
 * Creates a new shared flow on each call that replays the most recent polygon line, possibly null,
 * to each new collector.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.common.location.PolygonLine

import kotlinx.coroutines.flow.MutableSharedFlow

internal object LastPolygonLineFlowFactory : () -> MutableSharedFlow<PolygonLine?> {
    override fun invoke(): MutableSharedFlow<PolygonLine?> = MutableSharedFlow(replay = 1)
}
