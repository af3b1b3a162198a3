package com.gartatro.android.app.features.analytics

import com.gartatro.android.analytics.data.MapTelemetryRepository

/**
 * Stand-in for the map SDK's telemetry switch, which this build's map stand-in does not offer: it
 * only keeps the enable flag.
 */
class MapTelemetryRepositoryImpl : MapTelemetryRepository {

    override var isEnabled: Boolean = false
}
