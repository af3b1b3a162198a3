/*
 * Internal marker type that lets the module's DI gather every accumulator into one injected set.
 */
package com.gartatro.android.analytics.impl

import com.gartatro.android.analytics.data.TrackEventRepository

internal interface GartatroAnalyticsEventAccumulator : TrackEventRepository
