/*
 * Supplies the settings notification UI feature with a dispatcher provider, the application
 * context provider and a notification source factory taken from the app component. Only the holder
 * is kept as a field; the other three constructor arguments are read once and their values stored.
 * Later reads therefore return the same objects for the life of this instance.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactory
import com.gartatro.android.app.features.profile.settings.notifications.di.SettingsNotificationUiFeatureDependenies
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.coroutines.DispatchersProvider

class SettingsNotificationDependenciesImpl(
    private val holder: BaseDependencyHolder<SettingsNotificationUiFeatureDependenies>,
    commonUtilsApi: CommonUtilsApi,
    mobile: GartatroApplicationMobile,
    appComponentApi: AppComponentApi
) : SettingsNotificationUiFeatureDependenies {

    /**
     * Returns the constructor's holder, keeping the exact feature type instead of an
     * out-projection.
     */
    override val dependencyHolder: BaseDependencyHolder<SettingsNotificationUiFeatureDependenies>
        get() = holder

    /**
     * Initialized at construction, so commonUtilsApi, mobile and appComponentApi must already be
     * able to supply these values when the factory runs.
     */
    override val dispatchersProvider: DispatchersProvider = commonUtilsApi.dispatchersProvider
    override val contextProvider: AppContextProvider = mobile.appContextProvider
    override val settingsNotificationSourceFactory: SettingsNotificationSourceFactory =
        appComponentApi.settingsNotificationSourceFactory

}
