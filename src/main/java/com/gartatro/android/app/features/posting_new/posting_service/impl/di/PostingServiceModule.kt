/*
 * Dagger bindings that map each posting service interface to its implementation class for
 * PostingServiceComponent. Six of the eight @Binds methods are @Singleton, so one instance is
 * shared for the life of a component. The network interactor and the error params extractor are
 * unscoped. The session and media processing factories come from companion @Provides methods that
 * return the nested Factory class of each implementation as its factory interface.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.di

import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingNetworkInteractor
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.MediaManagementService
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.MediaManagementServiceImpl
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.MediaProcessingServiceFactory
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.MediaProcessingServiceImpl
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostPublishingService
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostPublishingServiceImpl
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingAnalyticsManager
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingAnalyticsManagerImpl
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingDraftControllerImpl
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingNetworkInteractorImpl
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingServiceInteractorImpl
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingServiceSessionFactory
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingServiceSessionImpl
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostWithMediasWithStatusErrorParamsExtractor
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostWithMediasWithStatusErrorParamsExtractorImpl
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostingServiceSchedulersProvider
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostingServiceSchedulersProviderImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal interface PostingServiceModule {

    @Binds
    @Singleton
    fun providePostingServiceInteractor(impl: PostingServiceInteractorImpl): PostingServiceInteractor

    @Binds
    @Singleton
    fun providePostingDraftController(impl: PostingDraftControllerImpl): PostingDraftController

    @Binds
    @Singleton
    fun providePostPublishingService(impl: PostPublishingServiceImpl): PostPublishingService

    /**
     * Unscoped, so Dagger builds a new PostingNetworkInteractorImpl for each injection point.
     */
    @Binds
    fun providePostingNetworkInteractor(impl: PostingNetworkInteractorImpl): PostingNetworkInteractor

    @Binds
    @Singleton
    fun providePostingAnalyticsManager(impl: PostingAnalyticsManagerImpl): PostingAnalyticsManager

    @Binds
    @Singleton
    fun provideMediaManagementService(impl: MediaManagementServiceImpl): MediaManagementService

    @Binds
    @Singleton
    fun providePostingServiceSchedulersProvider(impl: PostingServiceSchedulersProviderImpl): PostingServiceSchedulersProvider

    /**
     * Also unscoped, so every consumer gets its own extractor instance.
     */
    @Binds
    fun providePostWithMediasWithStatusErrorParamsExtractor(impl: PostWithMediasWithStatusErrorParamsExtractorImpl): PostWithMediasWithStatusErrorParamsExtractor

    companion object {

        @Provides
        fun providePostingServiceSessionFactory(impl: PostingServiceSessionImpl.Factory): PostingServiceSessionFactory = impl

        @Provides
        fun provideMediaProcessingServiceFactory(impl: MediaProcessingServiceImpl.Factory): MediaProcessingServiceFactory = impl
    }
}
