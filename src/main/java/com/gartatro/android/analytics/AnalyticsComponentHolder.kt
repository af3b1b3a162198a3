/*
 * Holds the analytics API behind a delegate whose factory builds it with
 * AnalyticsComponent.initAndGet from the supplied dependencies.
 */
package com.gartatro.android.analytics

import com.gartatro.android.analytics.impl.di.AnalyticsComponent
import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

object AnalyticsComponentHolder : LazyComponentHolder<AnalyticsApi, AnalyticsDependencies> {

    private val componentHolderDelegate =
        LazyComponentHolderDelegate<AnalyticsApi, AnalyticsDependencies, AnalyticsComponent> { dependencies ->
            AnalyticsComponent.initAndGet(dependencies)
        }

    /**
     * Reads and writes go straight to the delegate's own property, so the provider assigned here
     * is stored in the delegate and not in this object.
     */
    override var dependencyProvider: () -> AnalyticsDependencies by componentHolderDelegate::dependencyProvider

    override fun get(): AnalyticsApi {
        return componentHolderDelegate.get()
    }
}
