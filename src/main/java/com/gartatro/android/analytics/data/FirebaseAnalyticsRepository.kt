/*
 * Firebase Analytics destination exposing only the generic named-event tracking contract.
 */
package com.gartatro.android.analytics.data

interface FirebaseAnalyticsRepository : TrackEventRepository
