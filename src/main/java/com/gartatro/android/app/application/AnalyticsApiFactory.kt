/*
 * Exposes the analytics API as a no-argument function that returns AnalyticsComponentHolder.get()
 * on each call.
 */
package com.gartatro.android.app.application

import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.analytics.AnalyticsComponentHolder

internal object AnalyticsApiFactory : () -> AnalyticsApi {

    override fun invoke(): AnalyticsApi {
        return AnalyticsComponentHolder.get()
    }
}
