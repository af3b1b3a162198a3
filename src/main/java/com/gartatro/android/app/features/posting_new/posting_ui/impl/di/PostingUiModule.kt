/*
 * Supplies the posting feature's Dagger graph with its core services. Each @Binds method tells
 * Dagger to satisfy a request for an interface with the given implementation class, and the
 * companion's @Provides methods build three objects directly with their no-argument constructors.
 * Bindings marked @RootScope are created once per component carrying that scope and reused for
 * every later request. That makes the post data repositories, the aspect-ratio and resolution
 * providers, ResettableRegistry and SchedulersProvider shared state for everything injected from
 * that component. The unmarked bindings give a fresh instance on each injection.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher
import com.gartatro.android.app.features.posting_new.posting_ui.impl.domain.PostingLauncherImpl
import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostDataRepositoryImpl
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.AspectRatioProvider
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.AspectRatioProviderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.MediaResolutionProvider
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.MediaResolutionProviderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.OriginPostDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.OriginPostDataRepositoryImpl
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.SharePostDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.SharePostDataRepositoryImpl
import com.gartatro.android.app.features.posting_new.posting_ui.impl.videocreator.VideoCreator
import com.gartatro.android.app.features.posting_new.posting_ui.impl.videocreator.VideoCreatorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorderprovider.RecorderProvider
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorderprovider.RecorderProviderImpl
import com.gartatro.android.common.resettable.ResettableRegistry
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.domain.recorder.view.CameraSurfaceRenderer

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface PostingUiModule {

    @Binds
    fun provideVideoCreator(videoCreator: VideoCreatorImpl): VideoCreator

    /**
     * The scope caches the instance under the OriginPostDataRepository key only. A request for
     * OriginPostDataRepositoryImpl by its own type is resolved through that class's own binding,
     * not through this cache.
     */
    @RootScope
    @Binds
    fun provideOriginPostDataRepository(impl: OriginPostDataRepositoryImpl): OriginPostDataRepository

    @RootScope
    @Binds
    fun provideSharePostDataRepository(impl: SharePostDataRepositoryImpl): SharePostDataRepository

    @RootScope
    @Binds
    fun provideEditPostDataRepository(impl: EditPostDataRepositoryImpl): EditPostDataRepository

    @Binds
    fun providePostingLauncher(launcher: PostingLauncherImpl): PostingLauncher

    @Binds
    fun provideRecorderProvider(provider: RecorderProviderImpl): RecorderProvider

    @RootScope
    @Binds
    fun provideAspectRatioProvider(impl: AspectRatioProviderImpl): AspectRatioProvider

    @RootScope
    @Binds
    fun provideMediaResolutionProvider(impl: MediaResolutionProviderImpl): MediaResolutionProvider

    /**
     * Kept in the companion object so Dagger can call these factory methods without needing an
     * instance of the interface module.
     */
    companion object {
        @RootScope
        @Provides
        fun provideResettableRegistry(): ResettableRegistry {
            return ResettableRegistry()
        }

        /**
         * Unscoped, so each injection site receives its own new CameraSurfaceRenderer.
         */
        @Provides
        fun provideCameraSurfaceRenderer(): CameraSurfaceRenderer {
            return CameraSurfaceRenderer()
        }

        @RootScope
        @Provides
        fun provideSchedulersProvider(): SchedulersProvider {
            return SchedulersProviderImpl()
        }
    }
}
