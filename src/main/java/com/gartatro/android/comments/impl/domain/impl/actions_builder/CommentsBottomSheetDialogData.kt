/*
 * Bundles the actions a comments bottom sheet lists, an optional channel header and the callback
 * fired when an action is picked.
 */
package com.gartatro.android.comments.impl.domain.impl.actions_builder

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.posts.ChannelBottomSheetAction

data class CommentsBottomSheetDialogData(
    val actions: List<GenericAction<*>>,
    val channelInfo: ChannelInfoFacade? = null,
    val onActionSelected: (GenericAction<*>) -> Unit = {},
) {
    // Unpacks a ChannelBottomSheetAction into actions and channelInfo; unlike the primary
    // constructor, this one requires the callback.
    constructor(
        channelBottomSheetAction: ChannelBottomSheetAction<List<GenericAction<*>>>,
        onActionSelected: (GenericAction<*>) -> Unit,
    ) : this(
        actions = channelBottomSheetAction.action,
        channelInfo = channelBottomSheetAction.channelInfo,
        onActionSelected = onActionSelected,
    )
}
