/*
 * Declares how one active channel's key, name, optional avatar URL and type become the bottom
 * sheet items shown for it, with the delegate receiving the view events those items raise.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface ActiveChannelsBottomSheetActionsBuilder {
    fun createActions(
        channelKey: String,
        channelName: String,
        channelAvatarUrl: String?,
        channelType: ActiveChannelResultItem.ChannelType,
        viewEventDelegate: ViewEventDelegate
    ): List<BottomSheetItem>
}
