/*
 * Turns comment bottom-sheet data into the items a bottom sheet shows: an optional channel header,
 * then one block of action rows. The injected channel mapper builds the header only when channel
 * info is present. Each row's click sends the chosen action back through the data's own
 * onActionSelected callback.
 */
package com.gartatro.android.comments.impl.domain.impl.actions_builder.impl

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.comments.impl.domain.impl.actions_builder.CommentsBottomSheetDialogData
import com.gartatro.android.comments.impl.domain.impl.actions_builder.CommentsBottomSheetDialogMapper
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common_views.bottom_sheet.BottomSheetDialogItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.RegularBottomSheetItem
import javax.inject.Inject

class CommentsBottomSheetDialogMapperImpl @Inject constructor(
    private val channelHeaderBottomSheetItemMapper: GenericMapper<ChannelInfoFacade, ChannelHeaderBottomSheetItem>
) : CommentsBottomSheetDialogMapper {

    override fun map(from: CommentsBottomSheetDialogData): List<BottomSheetItem> {
        val header = from.channelInfo?.let { channelHeaderBottomSheetItemMapper.map(it) }
        // Rows follow the order of from.actions. Each click listener gets an index and looks it up
        // in from.actions again, so the sheet must report positions in that same order. For
        // example, tapping the second row sends actions[1].
        val body = RegularBottomSheetItem(
            from.actions.map { action ->
                BottomSheetDialogItem(
                    drawableId = action.drawableResId,
                    title = action.title,
                    actionType = action.actionType,
                    onClickListener = { from.onActionSelected(from.actions[it]) }
                )
            }
        )
        // listOfNotNull drops a null header, so the result has only the body when channelInfo was
        // null, or two items with the header first.
        return listOfNotNull(header, body)
    }
}
