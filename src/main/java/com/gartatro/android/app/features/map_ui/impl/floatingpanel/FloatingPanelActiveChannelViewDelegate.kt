/*
 * Defines how the floating panel's active-channel carousel responds to user actions: one entry
 * point for view events, plus two actions that open profiles.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel

import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels.FloatingPanelActiveChannelViewEventContext

interface FloatingPanelActiveChannelViewDelegate {
    fun onViewEvent(eventContext: FloatingPanelActiveChannelViewEventContext)
    fun openGroupProfile(groupKey: String)
    fun openUserProfile(userKey: String)
}
