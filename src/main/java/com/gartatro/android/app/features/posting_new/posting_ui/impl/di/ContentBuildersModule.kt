/*
 * Dagger module that binds six UI content builder interfaces to their Impl classes: channel picker
 * view, channel picker carousel, topic chooser, location suggestions, location search list and
 * post preview media carousel. PostingUiComponent installs it, so these bindings reach that
 * component and the subcomponents it creates. None of them is scoped here, so whether one instance
 * is shared depends only on annotations on the implementation classes.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerViewContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerViewContentBuilderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.ChannelPickerCarouselContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.ChannelPickerCarouselContentBuilderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.contentbuilder.ChooseTopicContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.contentbuilder.ChooseTopicContentBuilderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListViewContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListViewContentBuilderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui.LocationSuggestionsViewContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui.LocationSuggestionsViewContentBuilderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewMediaCarouselContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewMediaCarouselContentBuilderImpl

import dagger.Binds
import dagger.Module

@Module
internal interface ContentBuildersModule {

    @Binds
    fun provideChannelPickerCarouselContentBuilder(
        impl: ChannelPickerCarouselContentBuilderImpl
    ): ChannelPickerCarouselContentBuilder

    @Binds
    fun provideChannelPickerViewContentBuilder(
        impl: ChannelPickerViewContentBuilderImpl
    ): ChannelPickerViewContentBuilder

    @Binds
    fun provideChooseTopicContentBuilder(
        impl: ChooseTopicContentBuilderImpl
    ): ChooseTopicContentBuilder

    @Binds
    fun provideLocationSuggestionsCarouselContentBuilder(
        impl: LocationSuggestionsViewContentBuilderImpl
    ): LocationSuggestionsViewContentBuilder

    @Binds
    fun provideLocationSearchListViewContentBuilder(
        impl: LocationSearchListViewContentBuilderImpl
    ): LocationSearchListViewContentBuilder

    /**
     * A second binding for any of these interfaces in another installed module would be a
     * duplicate binding and fail the build.
     */
    @Binds
    fun providePostPreviewMediaCarouselContentBuilder(
        impl: PostPreviewMediaCarouselContentBuilderImpl
    ): PostPreviewMediaCarouselContentBuilder
}
