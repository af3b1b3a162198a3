package com.gartatro.gartatro_config

/**
 * Read-only feature flags; overrides go through GartatroConfigManager.
 */
interface GartatroConfig {

    val isAppVersionDeprecated: Boolean

    val isStoriesSectionEnabled: Boolean

}
