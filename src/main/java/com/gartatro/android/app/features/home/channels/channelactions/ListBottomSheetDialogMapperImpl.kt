/*
 * Builds bottom sheet rows from the dialog data. An optional channel header, mapped by the
 * injected header mapper, comes first, then one regular item holding one entry per action, each
 * wired back to the data's selection callback.
 */
package com.gartatro.android.app.features.home.channels.channelactions

import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common_views.bottom_sheet.BottomSheetDialogItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.RegularBottomSheetItem
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapper
import javax.inject.Inject

class ListBottomSheetDialogMapperImpl @Inject constructor(
    private val channelHeaderBottomSheetItemMapper: ChannelHeaderBottomSheetItemMapper
) : GenericMapper<ListBottomSheetDialogData, List<BottomSheetItem>>, ListBottomSheetDialogMapper {
    override fun map(from: ListBottomSheetDialogData): List<BottomSheetItem> {
        // listOfNotNull drops the header when channelInfo is null, leaving only the actions item.
        return listOfNotNull(
            from.channelInfo?.run {
                channelHeaderBottomSheetItemMapper.map(this)
            },
            RegularBottomSheetItem(
                from.actions.map { action ->
                    BottomSheetDialogItem(
                        drawableId = action.drawableResId,
                        title = action.title,
                        actionType = action.actionType
                    ) {
                        // The callback's argument is taken as a position in from.actions, and the
                        // action at that position is passed to onActionSelected.
                        from.onActionSelected(from.actions[it])
                    }
                }
            )
        )
    }
}
