/*
 * Wires the analytics implementations into the Dagger graph. Interface bindings map the facade,
 * the manager and the Gartatro repository to their implementations, each scoped to one instance
 * per component. The companion contributes accumulators with @IntoSet into the set that
 * GartatroAnalyticsRepositoryImpl receives. This lets the repository reach every accumulator
 * without knowing their concrete types.
 */
package com.gartatro.android.analytics.impl.di

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.data.GartatroAnalyticsSenderRepository
import com.gartatro.android.analytics.impl.AnalyticsFacade
import com.gartatro.android.analytics.impl.AnalyticsFacadeImpl
import com.gartatro.android.analytics.impl.AnalyticsManagerImpl
import com.gartatro.android.analytics.impl.GartatroAnalyticsEventAccumulator
import com.gartatro.android.analytics.impl.GartatroAnalyticsRepository
import com.gartatro.android.analytics.impl.GartatroAnalyticsRepositoryImpl
import com.gartatro.android.analytics.impl.gartatro_events_accumulators.PostsViewedEventAccumulator
import com.gartatro.android.common.rx.SchedulersProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
internal interface AnalyticsModule {

    @Binds
    @Singleton
    fun provideAnalyticsFacade(analyticsFacade: AnalyticsFacadeImpl): AnalyticsFacade

    @Binds
    @Singleton
    fun provideAnalyticsManager(analyticsManager: AnalyticsManagerImpl): AnalyticsManager

    @Binds
    @Singleton
    fun provideGartatroAnalyticsRepository(gartatroAnalyticsRepository: GartatroAnalyticsRepositoryImpl): GartatroAnalyticsRepository

    @Module
    companion object {

        /**
         * This adds the accumulator to the set injected into GartatroAnalyticsRepositoryImpl.
         * Further accumulators are contributed the same way.
         */
        @Provides
        @IntoSet
        @Singleton
        fun providePostsViewedEventAccumulator(
            gartatroAnalyticsSenderRepository: GartatroAnalyticsSenderRepository,
            schedulersProvider: SchedulersProvider
        ): GartatroAnalyticsEventAccumulator {
            // Constructed by hand, because this provider supplies the instance; @Singleton keeps
            // the same accumulator in the set for the component's lifetime.
            return PostsViewedEventAccumulator(
                gartatroAnalyticsSenderRepository = gartatroAnalyticsSenderRepository,
                schedulersProvider = schedulersProvider
            )
        }

    }

}
