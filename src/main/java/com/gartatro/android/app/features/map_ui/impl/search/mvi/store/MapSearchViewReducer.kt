/*
 * Turns each state change into a new State by copying the current one with exactly one field
 * replaced.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal class MapSearchViewReducer : Reducer<MapSearchViewStore.State, MapSearchViewStateChanges> {

    /**
     * Fields that the change does not name keep their values. An ErrorChange carrying null clears
     * the stored error.
     */
    override fun MapSearchViewStore.State.reduce(
        result: MapSearchViewStateChanges
    ): MapSearchViewStore.State =
        when (result) {
            is MapSearchViewStateChanges.ItemsChange -> copy(
                adapterItems = result.items
            )
            is MapSearchViewStateChanges.ProgressStateChange -> copy(
                isInProgress = result.isInProgress
            )
            is MapSearchViewStateChanges.ErrorChange -> copy(
                error = result.error
            )
            is MapSearchViewStateChanges.ShimmerStateChange -> copy(
                showShimmer = result.showShimmer
            )
            is MapSearchViewStateChanges.RequestInputFocusChange -> copy(
                requestInputFocus = result.requestInputFocus
            )
        }
}
