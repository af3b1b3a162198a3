/*
 * Wires the shared state manager and the reducer into DefaultLocalDataMediator. The one manager
 * instance fills both the stateMonitor and the statePublisher arguments, so the monitored state
 * and the published state are the same object.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels.impl

import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsLocalMediator
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsReducer
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsStateManager
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelDataChange
import com.gartatro.android.common.channels.ActiveChannel
import com.gartatro.android.data_holder.impl.DefaultLocalDataMediator

import javax.inject.Inject

class ActiveChannelsLocalMediatorImpl @Inject constructor(
    stateManager: ActiveChannelsStateManager,
    reducer: ActiveChannelsReducer
) : DefaultLocalDataMediator<List<ActiveChannel>, ActiveChannelDataChange>(
    reducer = reducer,
    stateMonitor = stateManager,
    statePublisher = stateManager
), ActiveChannelsLocalMediator
