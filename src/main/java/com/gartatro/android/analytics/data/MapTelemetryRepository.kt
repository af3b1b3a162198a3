/*
 * Map telemetry destination that adds nothing to the shared isEnabled flag.
 */
package com.gartatro.android.analytics.data

interface MapTelemetryRepository : AnalyticsRepository
