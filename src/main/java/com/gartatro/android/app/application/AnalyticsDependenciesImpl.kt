/*
 * Answers the analytics feature's dependency requests with app-level repository implementations.
 * Every property is a custom getter, so nothing is cached: each read of a repository property
 * constructs a new instance. The application object is passed to the repositories that take one.
 * The scheduler provider is taken from the common utilities API.
 */
package com.gartatro.android.app.application

import com.gartatro.android.analytics.AnalyticsDependencies
import com.gartatro.android.analytics.data.AdjustAnalyticsRepository
import com.gartatro.android.analytics.data.AppsflyerRepository
import com.gartatro.android.analytics.data.FirebaseAnalyticsRepository
import com.gartatro.android.analytics.data.FirebaseCrashlyticsRepository
import com.gartatro.android.analytics.data.MapTelemetryRepository
import com.gartatro.android.analytics.data.MixpanelRepository
import com.gartatro.android.analytics.data.GartatroAnalyticsSenderRepository
import com.gartatro.android.app.features.analytics.AdjustAnalyticsRepositoryImpl
import com.gartatro.android.app.features.analytics.AppsflyerRepositoryImpl
import com.gartatro.android.app.features.analytics.FirebaseAnalyticsRepositoryImpl
import com.gartatro.android.app.features.analytics.FirebaseCrashlyticsRepositoryImpl
import com.gartatro.android.app.features.analytics.MapTelemetryRepositoryImpl
import com.gartatro.android.app.features.analytics.MixpanelRepositoryImpl
import com.gartatro.android.app.features.analytics.GartatroAnalyticsSenderRepositoryImpl
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.rx.SchedulersProvider

class AnalyticsDependenciesImpl(
    private val holder: BaseDependencyHolder<AnalyticsDependencies>,
    private val commonUtilsApi: CommonUtilsApi,
    private val mobile: GartatroApplicationMobile
) : AnalyticsDependencies {

    /**
     * Returns the holder given to the constructor, widened to the out-projected type the interface
     * declares.
     */
    override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
        get() = holder

    /**
     * Reads the provider from commonUtilsApi on every access rather than storing it.
     */
    override val schedulersProvider: SchedulersProvider
        get() = commonUtilsApi.schedulersProvider

    /**
     * Each read builds a new FirebaseAnalyticsRepositoryImpl, so anything that needs one shared
     * instance must keep the first reference it gets.
     */
    override val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
        get() = FirebaseAnalyticsRepositoryImpl(mobile)

    override val firebaseCrashlyticsRepository: FirebaseCrashlyticsRepository
        get() = FirebaseCrashlyticsRepositoryImpl()

    override val appsflyerRepository: AppsflyerRepository
        get() = AppsflyerRepositoryImpl(mobile)

    override val mapTelemetryRepository: MapTelemetryRepository
        get() = MapTelemetryRepositoryImpl()

    override val mixpanelRepository: MixpanelRepository
        get() = MixpanelRepositoryImpl(mobile)

    /**
     * Pairs the object returned by PostsAPI.instance() with the same scheduler provider exposed
     * above; both are fetched again on every read.
     */
    override val gartatroAnalyticsSenderRepository: GartatroAnalyticsSenderRepository
        get() = GartatroAnalyticsSenderRepositoryImpl(
            PostsAPI.instance(),
            commonUtilsApi.schedulersProvider
        )

    override val adjustAnalyticsRepository: AdjustAnalyticsRepository
        get() = AdjustAnalyticsRepositoryImpl(mobile)
}
