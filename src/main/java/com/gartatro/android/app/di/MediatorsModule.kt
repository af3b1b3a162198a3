/*
 * Exposes one refresh mediator under two narrower interfaces, one for publishing and one for
 * monitoring. Both come from the same ChildFragmentRefreshMediator binding, but this module adds
 * no scope, so publisher and monitor are one object only if ChildFragmentRefreshMediatorImpl or
 * its binding is scoped.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMediator
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMediatorImpl
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMonitor
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshPublisher

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface MediatorsModule {

    companion object {
        @Provides
        fun provideChildFragmentRefreshPublisher(childFragmentRefreshMediator: ChildFragmentRefreshMediator): ChildFragmentRefreshPublisher = childFragmentRefreshMediator

        @Provides
        fun provideChildFragmentRefreshMonitor(childFragmentRefreshMediator: ChildFragmentRefreshMediator): ChildFragmentRefreshMonitor = childFragmentRefreshMediator
    }

    @Binds
    fun provideChildFragmentRefreshMediator(impl: ChildFragmentRefreshMediatorImpl): ChildFragmentRefreshMediator
}
