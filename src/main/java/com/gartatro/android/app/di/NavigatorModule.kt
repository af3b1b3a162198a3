/*
 * Tells Dagger which class to build when code asks for the activity provider or one of the feature
 * navigator interfaces. No binding here is scoped, so how long each instance lives depends on the
 * implementation classes.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.application.ActivityProviderImpl
import com.gartatro.android.app.features.comments.navigator.impl.ProfileNavigatorImpl
import com.gartatro.android.app.features.notification.domain.NotificationOpenProfileNavigator
import com.gartatro.android.app.features.notification.navigator.impl.NotificationOpenProfileNavigatorImpl
import com.gartatro.android.app.features.profile.domain.ChannelDetailsNavigator
import com.gartatro.android.app.features.profile.domain.impl.ChannelDetailsNavigatorImpl
import com.gartatro.android.app.features.profile_preview.ProfilePreviewNavigator
import com.gartatro.android.app.features.profile_preview.ProfilePreviewNavigatorImpl
import com.gartatro.android.comments.impl.domain.ProfileNavigator
import com.gartatro.android.navigation.ActivityProvider

import dagger.Binds
import dagger.Module

@Module
interface NavigatorModule {

    @Binds
    fun provideActivityProvider(impl: ActivityProviderImpl): ActivityProvider

    @Binds
    fun provideNotificationOpenProfileNavigator(
        impl: NotificationOpenProfileNavigatorImpl
    ): NotificationOpenProfileNavigator

    @Binds
    fun provideChannelDetailsNavigator(
        impl: ChannelDetailsNavigatorImpl
    ): ChannelDetailsNavigator

    @Binds
    fun provideProfilePreviewNavigator(
        impl: ProfilePreviewNavigatorImpl
    ): ProfilePreviewNavigator

    /**
     * ProfileNavigatorImpl serves two different ProfileNavigator interfaces, so it must implement
     * both, and any change to it affects every feature that injects either one.
     */
    @Binds
    fun provideCommentsProfileNavigator(
        impl: ProfileNavigatorImpl
    ): ProfileNavigator

    /**
     * The return type is written out in full because the simple name ProfileNavigator is already
     * imported from the comments package.
     */
    @Binds
    fun provideMapProfileNavigator(
        impl: ProfileNavigatorImpl
    ): com.gartatro.android.app.features.map_ui.impl.utils.ProfileNavigator
}
