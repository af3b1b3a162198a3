/*
 * Supplies the active-channel state holder as a singleton, so the local mediator, the data holder
 * and the pager all work on one state.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels

import com.gartatro.android.common.channels.ActiveChannel
import com.gartatro.android.data_pager.impl.DefaultDataStateListManagerImpl

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActiveChannelsStateManagerImpl @Inject constructor() :
    DefaultDataStateListManagerImpl<ActiveChannel>(),
    ActiveChannelsStateManager
