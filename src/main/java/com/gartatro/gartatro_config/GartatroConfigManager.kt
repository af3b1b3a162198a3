package com.gartatro.gartatro_config

/**
 * Used to override/get values of the [GartatroConfig].
 */
interface GartatroConfigManager {
    var isUseLocalValues: Boolean

    /**
     * Sets a local value for the matching GartatroConfig property.
     */
    fun setAppVersionDeprecated(isAppDeprecated: Boolean)

    fun setStoriesSectionEnabled(isEnabled: Boolean)

}
