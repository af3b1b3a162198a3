/*
 * Dagger module for the caption editor. It binds five interfaces to their Impl classes: launcher,
 * result bus, content validator, suggestions content builder and suggestions resource provider.
 * Only the result bus is @RootScope, so every class in PostingUiComponent and its subcomponents
 * that injects CaptionEditorResultBus gets the same instance. The other four carry no scope here.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionContentValidator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorLauncher
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorResultBus
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.SuggestionsContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.SuggestionsResourceProvider
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl.CaptionContentValidatorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl.CaptionEditorLauncherImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl.CaptionEditorResultBusImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl.SuggestionsContentBuilderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl.SuggestionsResourceProviderImpl

import dagger.Binds
import dagger.Module

@Module
internal interface PostingCaptionEditorModule {

    @Binds
    fun provideCaptionEditorLauncher(impl: CaptionEditorLauncherImpl): CaptionEditorLauncher

    @RootScope
    @Binds
    fun provideCaptionEditorResultBus(impl: CaptionEditorResultBusImpl): CaptionEditorResultBus

    @Binds
    fun provideCaptionContentValidator(impl: CaptionContentValidatorImpl): CaptionContentValidator

    @Binds
    fun provideSuggestionsContentBuilder(impl: SuggestionsContentBuilderImpl): SuggestionsContentBuilder

    @Binds
    fun provideSuggestionsResourceProvider(impl: SuggestionsResourceProviderImpl): SuggestionsResourceProvider
}
