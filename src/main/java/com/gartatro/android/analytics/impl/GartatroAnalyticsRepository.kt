/*
 * Public Gartatro event repository type, bound in AnalyticsModule to a fan-out implementation.
 */
package com.gartatro.android.analytics.impl

import com.gartatro.android.analytics.data.TrackEventRepository

interface GartatroAnalyticsRepository : TrackEventRepository
