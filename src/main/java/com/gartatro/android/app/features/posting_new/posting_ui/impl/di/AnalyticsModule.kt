/*
 * Dagger module that exposes PostingAnalyticsManagerImpl as PostingAnalyticsManager inside
 * PostingUiComponent.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import com.gartatro.android.app.features.posting_new.posting_ui.impl.analytics.PostingAnalyticsManager
import com.gartatro.android.app.features.posting_new.posting_ui.impl.analytics.PostingAnalyticsManagerImpl

import dagger.Binds
import dagger.Module

@Module
internal interface AnalyticsModule {

    /**
     * The binding is unscoped and the Impl class has no scope, so each injection gets a new
     * instance.
     */
    @Binds
    fun providePostingAnalyticsManager(impl: PostingAnalyticsManagerImpl): PostingAnalyticsManager
}
