/*
 * Keeps the creation config in memory so that one caller sets it and others read it later.
 * setConfig must run before getConfig does.
 */
package com.gartatro.android.location_channel.impl.domain.impl

import com.gartatro.android.location_channel.CreateLocationChannelConfig
import com.gartatro.android.location_channel.CreateLocationChannelConfigProvider
import com.gartatro.android.location_channel.CreateLocationChannelConfigSetter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationChannelConfigHolderImpl @Inject constructor() :
    CreateLocationChannelConfigProvider,
    CreateLocationChannelConfigSetter {

    /**
     * The value stays null until setConfig is first called.
     */
    private var config: CreateLocationChannelConfig? = null

    override fun getConfig(): CreateLocationChannelConfig {
        // Throws IllegalStateException until a config has been set, and each later set replaces
        // the stored value.
        return config ?: throw IllegalStateException("Config does not set")
    }

    override fun setConfig(config: CreateLocationChannelConfig) {
        this.config = config
    }
}
