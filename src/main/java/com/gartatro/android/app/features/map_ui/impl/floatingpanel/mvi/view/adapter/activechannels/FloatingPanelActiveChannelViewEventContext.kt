/*
 * Defines the events the active-channels row sends through ViewEventDelegate: opening a channel or
 * following it, each carrying the tapped item, and a see-all event with no data.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels

import com.gartatro.android.app.common.ViewEventContext

sealed class FloatingPanelActiveChannelViewEventContext : ViewEventContext {
    data class ShowChannelData(val item: FloatingPanelActiveChannelItem) : FloatingPanelActiveChannelViewEventContext()
    data class FollowData(val item: FloatingPanelActiveChannelItem) : FloatingPanelActiveChannelViewEventContext()
    object SeeAllData : FloatingPanelActiveChannelViewEventContext()
}
