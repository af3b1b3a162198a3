/*
 * Declares how the view holders that render active channel bottom sheet items are supplied from an
 * Android context.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions

import android.content.Context
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItemViewHolder

interface ActiveChannelsBottomSheetActionsViewHolderBuilder {
    fun create(context: Context): List<BottomSheetItemViewHolder<BottomSheetItem>>
}
