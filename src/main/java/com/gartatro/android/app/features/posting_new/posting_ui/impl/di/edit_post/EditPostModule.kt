/*
 * Maps interfaces that the posting flow also binds to edit-post implementations: location
 * choosing, the location picker, post settings and caption editing, plus the edit-post presenter.
 * Screens that depend only on these interfaces behave as edit-post screens when resolved from a
 * graph installing this module. Each @Binds is unscoped, so the instance's lifetime follows
 * whatever the implementation class itself declares.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.edit_post

import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostPostSettingsInteractorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditPostEditCaptionInteractorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.EditPostChooseLocationInteractorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.EditPostPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.EditPostPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.impl.EditPostLocationPickerInteractorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment.PostSettingsInteractor

import dagger.Binds
import dagger.Module

@Module
interface EditPostModule {
    /**
     * PostingModule binds these same four interface types to posting implementations, so a
     * component installing both modules would fail with a duplicate binding; the two flows must
     * stay in separate graphs.
     */
    @Binds
    fun provideChooseLocationInteractor(impl: EditPostChooseLocationInteractorImpl): ChooseLocationInteractor

    @Binds
    fun provideLocationPickerInteractor(stepsInteractor: EditPostLocationPickerInteractorImpl): LocationPickerInteractor

    @Binds
    fun providePostSettingsInteractor(stepsInteractor: EditPostPostSettingsInteractorImpl): PostSettingsInteractor

    @Binds
    fun provideEditCaptionInteractor(impl: EditPostEditCaptionInteractorImpl): EditCaptionInteractor

    @Binds
    fun provideEditPostPresenter(impl: EditPostPresenterImpl): EditPostPresenter
}
