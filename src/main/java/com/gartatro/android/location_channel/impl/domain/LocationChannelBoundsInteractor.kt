/*
 * Combines the publishing and observing sides of bounds updates into one interface.
 */
package com.gartatro.android.location_channel.impl.domain

interface LocationChannelBoundsInteractor :
    LocationChannelBoundsPublisher,
    LocationChannelBoundsMonitor
