/*
 * Dagger module that maps WhoCanShareCommandsViewBuilder to WhoCanShareCommandsViewBuilderImpl,
 * installed in PostingUiComponent beside the builder and factory modules.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandsViewBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandsViewBuilderImpl

import dagger.Binds
import dagger.Module

@Module
interface CommandViewBuilders {

    /**
     * Unscoped here, so each injection may get its own view builder.
     */
    @Binds
    fun provideWhoCanShareCommandViewBuilder(
        impl: WhoCanShareCommandsViewBuilderImpl
    ): WhoCanShareCommandsViewBuilder
}
