/*
 * Builds settings notification dependencies from a holder, the common utilities API and the app
 * component API, plus the application object fixed at construction.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.features.profile.settings.notifications.di.SettingsNotificationUiFeatureDependenies
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder

internal class SettingsNotificationDependenciesFactory(
    private val mobile: GartatroApplicationMobile
) : (
    BaseDependencyHolder<SettingsNotificationUiFeatureDependenies>,
    CommonUtilsApi,
    AppComponentApi
) -> SettingsNotificationUiFeatureDependenies {

    override fun invoke(
        baseDependencyHolder: BaseDependencyHolder<SettingsNotificationUiFeatureDependenies>,
        commonUtilsApi: CommonUtilsApi,
        appComponentApi: AppComponentApi
    ): SettingsNotificationUiFeatureDependenies {

        // Arguments are passed positionally, so their order must match the
        // SettingsNotificationDependenciesImpl constructor: holder, common utilities, application,
        // then app component. Each call returns a new instance.
        return SettingsNotificationDependenciesImpl(
            baseDependencyHolder,
            commonUtilsApi,
            mobile,
            appComponentApi
        )
    }
}
