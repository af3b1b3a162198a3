/*
 * Types the reducer that folds an ActiveChannelDataChange into a new List<ActiveChannel> state;
 * ActiveChannelsReducerImpl implements it.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels

import com.gartatro.android.app.features.map_domain.domain.ActiveChannelDataChange
import com.gartatro.android.common.channels.ActiveChannel
import com.gartatro.android.data_holder.DataReducer

interface ActiveChannelsReducer : DataReducer<List<ActiveChannel>, ActiveChannelDataChange>
