/*
 * Lists the state updates the executor can dispatch, with each subclass naming the one State field
 * that the reducer overwrites.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store

import com.gartatro.android.common.recyclerview.GenericItem

sealed class MapSearchViewStateChanges {
    data class ItemsChange(val items: List<GenericItem>) : MapSearchViewStateChanges()
    data class ShimmerStateChange(val showShimmer: Boolean) : MapSearchViewStateChanges()
    data class RequestInputFocusChange(val requestInputFocus: Boolean) : MapSearchViewStateChanges()
    data class ProgressStateChange(val isInProgress: Boolean) : MapSearchViewStateChanges()
    data class ErrorChange(val error: Throwable?) : MapSearchViewStateChanges()
}
