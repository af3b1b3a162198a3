/*
 * Combines the publishing and observing sides of location channel results.
 */
package com.gartatro.android.location_channel.impl.domain

interface LocationChannelResultInteractor :
    LocationChannelResultPublisher,
    LocationChannelResultMonitor
