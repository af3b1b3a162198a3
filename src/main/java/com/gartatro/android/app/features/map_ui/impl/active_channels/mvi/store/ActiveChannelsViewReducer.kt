package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.gartatro.android.mvi_utils.reduceList

class ActiveChannelsViewReducer : Reducer<ActiveChannelsViewStore.State, ActiveChannelsViewStateChange> {
    /**
     * CombinedChange hands its changes to reduceList starting from this state; every other
     * change replaces one field and keeps the rest.
     */
    override fun ActiveChannelsViewStore.State.reduce(result: ActiveChannelsViewStateChange) = when (result) {
        is ActiveChannelsViewStateChange.CombinedChange -> reduceList(this, result.changes)

        is ActiveChannelsViewStateChange.ChannelsLoadedChange -> copy(contentItems = result.list)

        is ActiveChannelsViewStateChange.LoadingChange -> copy(isLoading = result.isLoading)
    }
}
