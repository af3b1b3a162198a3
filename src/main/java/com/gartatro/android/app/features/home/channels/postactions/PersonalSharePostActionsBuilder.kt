/*
 * Supplies the secondary actions for the user's own shared post: edit, report and delete, with no
 * save or commenting toggle. The report entry is built inline the same way as
 * buildReportPostAction. It opens a bottom sheet of post complaints keyed by the post key.
 */
package com.gartatro.android.app.features.home.channels.postactions

import com.gartatro.android.actions.complaints.regularPostComplaints
import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.key
import com.gartatro.android.app.common_models.posts.owner
import com.gartatro.android.app.features.home.channels.channelactions.model.ComplainAction
import com.gartatro.android.common.generic.ActionType
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.core.utils.stringFromWithAppContext
import com.gartatro.android.posts.ChannelBottomSheetAction

@Deprecated(message = "Use commands")
class PersonalSharePostActionsBuilder : BasePostActionsBuilder() {
  override fun buildSecondaryActions(item: PostView): List<GenericAction<*>> {
    // Delete carries only the post key, while edit carries the whole PostView.
    return listOf(
        LocalAction(
            PostActionId.EDIT_POST, item,
            stringFromWithAppContext(R.string.main_channel_post_action_edit),
            drawableResId = R.drawable.ic_action_edit_24
        ),
        LocalAction(
            PostActionId.REPORT_POST,
            ChannelBottomSheetAction(
                regularPostComplaints.map {
                  // One entry per regularPostComplaints item. The owner must implement
                  // ChannelInfoFacade or the cast below throws.
                  ComplainAction(
                      key = item.key(),
                      complaint = it,
                      actionId = PostActionId.COMPLAIN_POST
                  )
                },
                item.owner() as ChannelInfoFacade
            ),
            stringFromWithAppContext(R.string.main_channel_post_action_report_post),
            ActionType.NEGATIVE,
            drawableResId = R.drawable.ic_report_24
        ),
        LocalAction(
            PostActionId.DELETE_POST,
            item.key(),
            stringFromWithAppContext(R.string.main_channel_post_action_delete_post),
            ActionType.NEGATIVE,
            drawableResId = R.drawable.ic_post_delete_24
        )
    )
  }
}
