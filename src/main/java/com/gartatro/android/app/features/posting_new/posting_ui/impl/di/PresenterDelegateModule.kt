/*
 * Binds four presenter delegate interfaces to their implementations: location choice, location
 * suggestions, caption editing and the channel picker carousel. None of them is scoped, so each
 * presenter that injects a delegate receives its own instance, and any state that delegate keeps
 * stays with that presenter.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenterDelegateImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenterDelegateImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenterDelegateImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionsPresenterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionsPresenterDelegateImpl

import dagger.Binds
import dagger.Module

@Module
internal interface PresenterDelegateModule {
    @Binds
    fun provideChooseLocationPresenterDelegate(impl: ChooseLocationPresenterDelegateImpl): ChooseLocationPresenterDelegate

    @Binds
    fun provideLocationSuggestionsPresenterDelegate(impl: LocationSuggestionsPresenterDelegateImpl): LocationSuggestionsPresenterDelegate

    @Binds
    fun provideEditCaptionPresenterDelegate(impl: EditCaptionPresenterDelegateImpl): EditCaptionPresenterDelegate

    @Binds
    fun provideChannelPickerCarouselPresenterDelegate(impl: ChannelPickerCarouselPresenterDelegateImpl): ChannelPickerCarouselPresenterDelegate
}
