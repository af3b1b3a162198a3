/*
 * Binds the share flow's interfaces to its implementations. Each @Binds method maps an interface
 * to a concrete class. Wherever the share subcomponent is asked for that interface, Dagger
 * supplies the implementation instead. The implementations must themselves be constructible by
 * Dagger.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.share_post

import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.SharePostChannelPickerInteractorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.SharePostEditCaptionInteractorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.ChannelPickerInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.SharePostPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.SharePostPresenterImpl

import dagger.Binds
import dagger.Module

@Module
internal interface SharePostModule {

    /**
     * Inside the share graph, EditCaptionInteractor always resolves to the share-specific
     * implementation.
     */
    @Binds
    fun provideEditCaptionInteractor(impl: SharePostEditCaptionInteractorImpl): EditCaptionInteractor

    /**
     * Supplies the share-specific implementation for ChannelPickerInteractor in this graph.
     */
    @Binds
    fun provideChannelPickerInteractor(impl: SharePostChannelPickerInteractorImpl): ChannelPickerInteractor

    /**
     * SharePostFragment and others asking for SharePostPresenter receive SharePostPresenterImpl.
     */
    @Binds
    fun provideSharePostPresenter(impl: SharePostPresenterImpl): SharePostPresenter

}
