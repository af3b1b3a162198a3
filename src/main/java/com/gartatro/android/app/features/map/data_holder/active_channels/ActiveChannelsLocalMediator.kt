/*
 * Declares the local mediator type for active-channel changes, a DataMediator over
 * ActiveChannelDataChange values.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels

import com.gartatro.android.app.features.map_domain.domain.ActiveChannelDataChange
import com.gartatro.android.data_holder.DataMediator

interface ActiveChannelsLocalMediator : DataMediator<ActiveChannelDataChange>
