/*
 * Applies each state change by copying the state with the single field that the change carries;
 * all other fields stay the same. The when covers every case of the sealed change type, so any new
 * change subclass needs its own branch here.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store

import com.arkivanov.mvikotlin.core.store.Reducer

class FloatingPanelViewReducer :
    Reducer<FloatingPanelViewStore.State, FloatingPanelViewStateChange> {

    override fun FloatingPanelViewStore.State.reduce(result: FloatingPanelViewStateChange): FloatingPanelViewStore.State {
        return when (result) {
            is FloatingPanelViewStateChange.ContentItemsChange ->
                copy(contentItems = result.contentItems)
            is FloatingPanelViewStateChange.ContentItemsDataSourceChanged ->
                copy(contentRenewedState = result.contentRenewedState)
            is FloatingPanelViewStateChange.ProgressStateChange ->
                copy(isInProgress = result.isInProgress)
            is FloatingPanelViewStateChange.ShimmerStateChange ->
                copy(showShimmer = result.showShimmer)
        }
    }
}
