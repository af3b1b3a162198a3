/*
 * Dagger module that maps WhoCanShareCommandsFactory to WhoCanShareCommandsFactoryImpl;
 * PostingUiComponent lists it among its modules.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandsFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandsFactoryImpl

import dagger.Binds
import dagger.Module

@Module
interface CommandFactories {

    /**
     * Unscoped binding; any sharing of the factory instance comes from the Impl class itself.
     */
    @Binds
    fun provideWhoCanShareCommandFactory(
        impl: WhoCanShareCommandsFactoryImpl
    ): WhoCanShareCommandsFactory
}
