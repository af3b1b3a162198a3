/*
 * Handles hotspot state from the map interactor. Only a Pushed Delete change refreshes the channel
 * list, with scrollToDefaultChannel false so the current channel stays selected if still listed;
 * everything else is ignored.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.data_holder.DataHolderState

internal suspend fun ChannelsPresenterImpl.handleHotspotDataChange(state: DataHolderState<HotspotDataChange>) {
    if (state !is DataHolderState.Pushed) {
        return
    }
    val change = state.change
    if (change is HotspotDataChange.Delete) {
        refreshChannels(false)
    }
}
