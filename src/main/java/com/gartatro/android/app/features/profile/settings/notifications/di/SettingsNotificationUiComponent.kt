/*
 * Declares the Dagger component for the notification settings UI: it takes outside services from
 * the dependencies interface, adds the UI module's bindings, and exposes both the feature API and
 * the fragment injector.
 */
package com.gartatro.android.app.features.profile.settings.notifications.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [SettingsNotificationUiFeatureDependenies::class],
    modules = [SettingsNotificationUiModule::class]
)
interface SettingsNotificationUiComponent : SettingsNotificationUiFeatureApi, SettingsNotificationUiInjector {

    companion object {

        /**
         * Builds a fresh component on every call, and nothing here caches the result.
         */
        fun initAndGet(dependenies: SettingsNotificationUiFeatureDependenies): SettingsNotificationUiComponent {
            return DaggerSettingsNotificationUiComponent.builder()
                .settingsNotificationUiFeatureDependenies(dependenies)
                .build()
        }

    }

}
