/*
 * Binds the user info and user settings preference wrappers and the login and user settings
 * managers as @Singleton bindings. The component that installs this module must therefore itself
 * be @Singleton-scoped, and it returns the same instance of each to every caller.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.common.sharedpreferences.UserSettingsSharedPreferences
import com.gartatro.android.app.common.sharedpreferences.UserSettingsSharedPreferencesImpl
import com.gartatro.android.app.features.user.LoginManager
import com.gartatro.android.app.features.user.LoginManagerImpl
import com.gartatro.android.app.features.user.UserSettingsManager
import com.gartatro.android.app.features.user.UserSettingsManagerImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal interface PreferencesModule {

    @Binds
    @Singleton
    fun provideUserInfoSharedPreferences(impl: UserInfoSharedPreferencesImpl): UserInfoSharedPreferences

    @Binds
    @Singleton
    fun provideUserSettingsSharedPreferences(
        impl: UserSettingsSharedPreferencesImpl
    ): UserSettingsSharedPreferences

    @Binds
    @Singleton
    fun provideLoginManager(impl: LoginManagerImpl): LoginManager

    @Binds
    @Singleton
    fun provideUserSettingsManager(impl: UserSettingsManagerImpl): UserSettingsManager
}
