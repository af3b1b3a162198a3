/*
 * Passes Gartatro tracking on to every accumulator contributed to the injected set, forwarding
 * both the enabled switch and each event.
 */
package com.gartatro.android.analytics.impl

import javax.inject.Inject

internal class GartatroAnalyticsRepositoryImpl @Inject constructor(
    private val eventAccumulators: Set<@JvmSuppressWildcards GartatroAnalyticsEventAccumulator>
) : GartatroAnalyticsRepository {

    /**
     * The setter pushes the value to every accumulator first and then stores it; with an empty set
     * it only records the flag.
     */
    override var isEnabled: Boolean = false
        set(value) {
            eventAccumulators.forEach { accumulator ->
                accumulator.isEnabled = value
            }
            field = value
        }

    override fun trackEvent(name: String, stringParams: Map<String, String>) {
        eventAccumulators.forEach { accumulator ->
            accumulator.trackEvent(name, stringParams)
        }
    }
}
