/*
 * Combines publishing and observing of channel change events into one type.
 */
package com.gartatro.android.core_new.domain.channels

interface ChannelsUpdateBus: ChannelsUpdatePublisher, ChannelsUpdateMonitor
