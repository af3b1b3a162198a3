/*
 * Turns setter calls into FeatureToggleDataChange values and commits them to the data holder of
 * the injected data source, which is shared as a singleton. Each setter builds one change: the
 * local-values flag, the deprecated-app toggle or the stories-section toggle.
 */
package com.gartatro.gartatro_config.provider.impl

import com.gartatro.gartatro_config.GartatroConfigManager
import com.gartatro.gartatro_config.provider.FeatureToggle
import com.gartatro.gartatro_config.provider.data_holder.FeatureToggleDataChange
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataSource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GartatroConfigManagerImpl @Inject constructor(private val dataSource: GartatroConfigDataSource) :
    GartatroConfigManager {

    /**
     * The getter reads the data source directly, while the setter goes through the data holder's
     * commit, so reads and writes take different routes.
     */
    override var isUseLocalValues: Boolean
        get() = dataSource.isUseLocalValues()
        set(isUseLocalValues) {
        dataSource.getDataHolder().commit(FeatureToggleDataChange.UseLocalSettingsChange(isUseLocalValues))
    }

    override fun setAppVersionDeprecated(isAppDeprecated: Boolean) {
        dataSource.getDataHolder().commit(
            FeatureToggleDataChange.SingleChange(
                toggle = FeatureToggle.IS_APP_VERSION_DEPRECATED,
                state = isAppDeprecated,
            )
        )
    }

    override fun setStoriesSectionEnabled(isEnabled: Boolean) {
        dataSource.getDataHolder().commit(
            FeatureToggleDataChange.SingleChange(
                toggle = FeatureToggle.STORIES_SECTION_ENABLED,
                state = isEnabled,
            )
        )
    }
}
