/*
 * Names the read side of active-channel list state, a DataStateMonitor over List<ActiveChannel>.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels

import com.gartatro.android.common.channels.ActiveChannel
import com.gartatro.android.data_holder.DataStateMonitor

interface ActiveChannelsStateMonitor : DataStateMonitor<List<ActiveChannel>>
