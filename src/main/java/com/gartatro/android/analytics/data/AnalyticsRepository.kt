/*
 * Base for every destination: one mutable isEnabled flag, readable and writable.
 */
package com.gartatro.android.analytics.data

interface AnalyticsRepository {
    var isEnabled: Boolean
}
