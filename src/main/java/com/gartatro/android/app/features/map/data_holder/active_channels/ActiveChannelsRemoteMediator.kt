/*
 * Declares the remote mediator type for ActiveChannelDataChange values;
 * ActiveChannelsRemoteMediatorImpl implements it.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels

import com.gartatro.android.app.features.map_domain.domain.ActiveChannelDataChange
import com.gartatro.android.data_holder.DataMediator

interface ActiveChannelsRemoteMediator : DataMediator<ActiveChannelDataChange>
