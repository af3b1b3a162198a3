package com.gartatro.android.location_channel

/**
 * Provides api handlers for Location Channel creation.
 * */
interface LocationChannelProcessor {

    /**
     * Builds Location Channel creation controller.
     * */
    fun createLocationChannelCreateController(): LocationChannelCreateController

    /**
     * Builds Location Channel editing process controller
     * */
    fun createLocationChannelEditController(): LocationChannelEditController
}
