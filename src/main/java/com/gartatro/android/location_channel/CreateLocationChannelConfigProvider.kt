package com.gartatro.android.location_channel

/**
 * Api to provide [CreateLocationChannelConfig].
 * */
interface CreateLocationChannelConfigProvider {
    /**
     * Returns [CreateLocationChannelConfig] to setup location channel creation.
     * */
    fun getConfig(): CreateLocationChannelConfig
}
