/*
 * Names the write side of active-channel list state; the pager in ActiveChannelsSourceFactoryImpl
 * publishes through it.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels

import com.gartatro.android.common.channels.ActiveChannel
import com.gartatro.android.data_pager.DataStatePublisher

interface ActiveChannelsStatePublisher : DataStatePublisher<List<ActiveChannel>>
