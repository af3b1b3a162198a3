/*
 * Supplies a channel header holder and a regular item holder, both built from the given context,
 * and types them as holders of the common bottom sheet item.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions

import android.content.Context
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItemViewHolder
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetViewHolder
import com.gartatro.android.common_views.bottom_sheet.viewholders.RegularItemBottomSheetViewHolder
import javax.inject.Inject

class ActiveChannelsBottomSheetActionsViewHolderBuilderImpl @Inject constructor() :
    ActiveChannelsBottomSheetActionsViewHolderBuilder {
    override fun create(context: Context): List<BottomSheetItemViewHolder<BottomSheetItem>> {
        // New holder instances are created on every call. The order is header, then regular, which
        // matches the two item kinds that ActiveChannelsBottomSheetActionsBuilderImpl returns.
        return listOf(
            ChannelHeaderBottomSheetViewHolder(context),
            RegularItemBottomSheetViewHolder(context)
        ).map {
            // Each holder binds its own item subtype; widened to the common item type
            @Suppress("UNCHECKED_CAST")
            it as BottomSheetItemViewHolder<BottomSheetItem>
        }
    }
}
