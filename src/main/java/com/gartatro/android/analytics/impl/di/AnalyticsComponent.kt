/*
 * Dagger component that builds the analytics graph from AnalyticsModule plus externally supplied
 * AnalyticsDependencies, and exposes it as AnalyticsApi. Singleton bindings live exactly as long
 * as the component instance that holds them.
 */
package com.gartatro.android.analytics.impl.di

import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.analytics.AnalyticsDependencies
import dagger.Component
import javax.inject.Singleton

@Component(
    dependencies = [
        AnalyticsDependencies::class
    ],
    modules = [
        AnalyticsModule::class
    ]
)
@Singleton
interface AnalyticsComponent : AnalyticsApi {

    companion object {
        /**
         * Builds a new component on every call. The class lock only serializes concurrent builds
         * and caches nothing, so callers must keep the returned instance to share its singletons.
         */
        fun initAndGet(analyticsDependencies: AnalyticsDependencies): AnalyticsComponent {
            return synchronized(AnalyticsComponent::class.java) {
                DaggerAnalyticsComponent.builder()
                    .analyticsDependencies(analyticsDependencies)
                    .build()
            }
        }
    }

}
