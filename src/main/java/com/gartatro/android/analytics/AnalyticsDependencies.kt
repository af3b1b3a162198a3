/*
 * Lists every external input the analytics component needs: a schedulers provider and seven
 * repositories, one for each destination that events, errors, user identity or telemetry go to. A
 * host gives an implementation through AnalyticsComponentHolder.dependencyProvider, and the
 * component is built from it.
 */
package com.gartatro.android.analytics

import com.gartatro.android.analytics.data.AdjustAnalyticsRepository
import com.gartatro.android.analytics.data.AppsflyerRepository
import com.gartatro.android.analytics.data.FirebaseAnalyticsRepository
import com.gartatro.android.analytics.data.FirebaseCrashlyticsRepository
import com.gartatro.android.analytics.data.MapTelemetryRepository
import com.gartatro.android.analytics.data.MixpanelRepository
import com.gartatro.android.analytics.data.GartatroAnalyticsSenderRepository
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.rx.SchedulersProvider

interface AnalyticsDependencies : LazyFeatureDependencies {
    val schedulersProvider: SchedulersProvider
    val gartatroAnalyticsSenderRepository: GartatroAnalyticsSenderRepository
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
    /**
     * Crashlytics takes a throwable rather than a plain named event, so it has its own repository
     * type instead of TrackEventRepository.
     */
    val firebaseCrashlyticsRepository: FirebaseCrashlyticsRepository
    val appsflyerRepository: AppsflyerRepository
    val adjustAnalyticsRepository: AdjustAnalyticsRepository
    /**
     * Mixpanel is the only destination here with identity, profile parameters and timed events.
     */
    val mixpanelRepository: MixpanelRepository
    /**
     * This repository has no trackEvent; its interface only carries the shared isEnabled switch.
     */
    val mapTelemetryRepository: MapTelemetryRepository
}
