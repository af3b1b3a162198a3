/*
 * Crashlytics destination recording a throwable with a name and string parameters.
 */
package com.gartatro.android.analytics.data

interface FirebaseCrashlyticsRepository : AnalyticsRepository {
    fun trackError(throwable: Throwable, name: String, stringParams: Map<String, String>)
}
