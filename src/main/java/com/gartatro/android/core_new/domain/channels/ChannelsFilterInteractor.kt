/*
 * Combines publishing and observing of the channel filter into one type.
 */
package com.gartatro.android.core_new.domain.channels

interface ChannelsFilterInteractor :
        ChannelsFilterPublisher,
        ChannelsFilterMonitor
