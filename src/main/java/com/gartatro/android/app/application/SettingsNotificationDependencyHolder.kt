/*
 * Connects the settings notification factory to DependencyHolder2, supplying the common utilities
 * API and the app component API as its two extra arguments.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.profile.settings.notifications.di.SettingsNotificationUiFeatureDependenies
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder2

/**
 * Both get() calls run when the holder is constructed, and they are passed in the same order as
 * the block's second and third parameters.
 */
class SettingsNotificationDependencyHolder(
    override val block: (
        BaseDependencyHolder<SettingsNotificationUiFeatureDependenies>,
        CommonUtilsApi,
        AppComponentApi
    ) -> SettingsNotificationUiFeatureDependenies
) : DependencyHolder2<SettingsNotificationUiFeatureDependenies, CommonUtilsApi, AppComponentApi>(
    CommonUtilsComponentHolder.get(), AppComponentHolder.get()
)
