/*
 * Reacts to hotspot data holder states by refreshing everything in the presenter when a hotspot is
 * edited; invoke is a suspend function, so it must be called from a coroutine.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.data_holder.DataHolderState

private class HotspotDataChangeHandler(private val presenter: ChannelFeedPresenterImpl) {

    suspend operator fun invoke(state: DataHolderState<HotspotDataChange>) {
        // Non-Pushed states are ignored, since only a Pushed state exposes a change to inspect.
        if (state !is DataHolderState.Pushed<HotspotDataChange>) return

        // Only an edit of the hotspot triggers a full refresh
        if (state.change is HotspotDataChange.Edit) {
            presenter.refreshAll()
        }
    }
}
