/*
 * Dagger module that maps WhoCanShareCommandsBuilder to WhoCanShareCommandsBuilderImpl for
 * PostingUiComponent; unlike most modules here it is public.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandsBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandsBuilderImpl

import dagger.Binds
import dagger.Module

@Module
interface CommandBuilders {

    /**
     * No scope annotation here, so whether instances are shared depends only on the Impl class.
     */
    @Binds
    fun provideWhoCanShareCommandsBuilder(
        impl: WhoCanShareCommandsBuilderImpl
    ): WhoCanShareCommandsBuilder
}
