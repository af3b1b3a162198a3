/*
 * Parcelable bottom-sheet header entry that holds an optional channel and optional avatar data,
 * either of which may be null.
 */
package com.gartatro.android.common_views.bottom_sheet.viewholders

import android.os.Parcelable
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelHeaderBottomSheetItem(
    val channel: ChannelInfoFacade?,
    val channelAvatarItem: ChannelAvatarItem?,
) : Parcelable, BottomSheetItem
