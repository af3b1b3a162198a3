/*
 * Defines the list screen's view contract: it renders FlexGridItem rows through ListDataView and
 * adds two actions that the presenter drives.
 */
package com.gartatro.android.app.features.post.related

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetItem
import com.gartatro.android.data_holder_presenter_delegate.ListDataView

interface UsersRelatedToPostListView : ListDataView<FlexGridItem> {
    /**
     * Shows the given commands as bottom sheet options under a channel header; the presenter uses
     * it to confirm an unfollow.
     */
    fun showActionOptions(
        bottomSheetItems: List<Command<out UsersRelatedToPostDataChange>>,
        dialogHeader: ChannelHeaderBottomSheetItem
    )

    fun openUserProfile(channelKey: ChannelKey)
}
