package com.gartatro.android.location_channel

/**
 * Api to set [CreateLocationChannelConfig].
 * */
interface CreateLocationChannelConfigSetter {
    /**
     * Sets [CreateLocationChannelConfig] to setup location channel creation.
     * */
    fun setConfig(config: CreateLocationChannelConfig)
}
