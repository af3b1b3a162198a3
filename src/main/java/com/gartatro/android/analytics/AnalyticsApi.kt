/*
 * Exposes the analytics manager as a lazily provided feature API.
 */
package com.gartatro.android.analytics

import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface AnalyticsApi : LazyFeatureAPI {
    fun getAnalyticsManager(): AnalyticsManager
}
