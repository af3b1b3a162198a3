/*
 * Holds the optional avatar and name for a bottom sheet's channel header. Both may be null, and as
 * a data class it compares by these two values.
 */
package com.gartatro.android.delegates.dialogs

import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem

data class BottomSheetChannelInfo(
	val avatarItem: ChannelAvatarItem?,
	val channelName: CharSequence?
) : BottomSheetItem
