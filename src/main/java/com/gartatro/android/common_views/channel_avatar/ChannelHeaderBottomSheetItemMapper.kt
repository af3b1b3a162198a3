/*
 * Declares the conversion from channel info to the header item shown in a bottom sheet.
 */
package com.gartatro.android.common_views.channel_avatar

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetItem

interface ChannelHeaderBottomSheetItemMapper {
    fun map(from: ChannelInfoFacade): ChannelHeaderBottomSheetItem
}
