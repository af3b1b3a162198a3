package com.gartatro.android.location_channel

import com.gartatro.android.app.common_models.ChannelKey

/**
 * Result of any interaction with [LocationChannelApi].
 * */
sealed class LocationChannelResult {

    /**
     * Indicates that flow was canceled by user.
     * */
    object Cancel : LocationChannelResult()

    /**
     * Indicates that flow of location channel creation was ended.
     *
     * @property locationChannelKey created channel key.
     * */
    data class Done(val locationChannelKey: ChannelKey) : LocationChannelResult()
}
