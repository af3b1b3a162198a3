/*
 * Lists the changes the floating panel store can reduce. Each change carries one new value for a
 * single state field: the content items, the progress flag, the shimmer flag or the content
 * renewal state.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store

import com.gartatro.android.common.flexgrid.FlexGridItem

sealed class FloatingPanelViewStateChange {
    data class ContentItemsChange(val contentItems: List<FlexGridItem>) :
        FloatingPanelViewStateChange()

    data class ProgressStateChange(val isInProgress: Boolean) : FloatingPanelViewStateChange()
    data class ShimmerStateChange(val showShimmer: Boolean) : FloatingPanelViewStateChange()
    data class ContentItemsDataSourceChanged(
        val contentRenewedState: FloatingPanelViewStore.State.ContentRenewedState
    ) : FloatingPanelViewStateChange()
}
