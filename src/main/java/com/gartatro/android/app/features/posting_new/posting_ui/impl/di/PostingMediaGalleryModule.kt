/*
 * Dagger module for the media library and story gallery. It binds eleven interfaces to their Impl
 * classes: a result bus, an interactor, an item validator, background and scale effect creators,
 * three content builders (gallery, album selector, story selection) and three presenters (gallery,
 * album selector, story gallery). GalleryResultBus is the only @RootScope binding, giving one
 * shared instance across PostingUiComponent and its subcomponents. The other ten carry no scope
 * here, so their lifetime depends on the Impl classes.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.StoryGalleryPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.GalleryResultBus
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaItemValidator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl.GalleryResultBusImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl.MediaItemValidatorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl.MediaLibraryInteractorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.background_effect_creator.BackgroundEffectCreator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.background_effect_creator.BackgroundEffectCreatorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter.StoryGalleryPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter.StorySelectionContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter.StorySelectionContentBuilderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.AlbumSelectorViewPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.presenter.AlbumSelectorContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.presenter.AlbumSelectorContentBuilderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.presenter.AlbumSelectorPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryViewPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.GalleryContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.GalleryContentBuilderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.GalleryPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.mediasizechecker.ScaleEffectCreator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.mediasizechecker.ScaleEffectCreatorImpl

import dagger.Binds
import dagger.Module

@Module
internal interface PostingMediaGalleryModule {

    @RootScope
    @Binds
    fun provideGalleryResultBus(impl: GalleryResultBusImpl): GalleryResultBus

    @Binds
    fun provideMediaLibraryInteractor(impl: MediaLibraryInteractorImpl): MediaLibraryInteractor

    /**
     * The method name plays no part in the binding; this maps ScaleEffectCreator to
     * ScaleEffectCreatorImpl.
     */
    @Binds
    fun provideMediaSizeChecker(impl: ScaleEffectCreatorImpl): ScaleEffectCreator

    @Binds
    fun provideGalleryContentBuilder(impl: GalleryContentBuilderImpl): GalleryContentBuilder

    @Binds
    fun provideAlbumSelectorContentBuilder(impl: AlbumSelectorContentBuilderImpl): AlbumSelectorContentBuilder

    @Binds
    fun provideStorySelectionContentBuilder(impl: StorySelectionContentBuilderImpl): StorySelectionContentBuilder

    /**
     * Presenter bindings are unscoped here, so a new presenter is created per injection unless the
     * Impl class declares a scope.
     */
    @Binds
    fun provideGalleryPresenter(impl: GalleryPresenterImpl): GalleryViewPresenter

    @Binds
    fun provideAlbumSelectorPresenter(impl: AlbumSelectorPresenterImpl): AlbumSelectorViewPresenter

    @Binds
    fun provideStoryGalleryPresenter(impl: StoryGalleryPresenterImpl): StoryGalleryPresenter

    @Binds
    fun provideBackgroundEffectCreator(impl: BackgroundEffectCreatorImpl): BackgroundEffectCreator

    /**
     * Adding another MediaItemValidator binding in any installed module would be a duplicate and
     * stop the component from compiling.
     */
    @Binds
    fun provideMediaItemValidator(impl: MediaItemValidatorImpl): MediaItemValidator
}
