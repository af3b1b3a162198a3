/*
 * Supplies the secondary actions for the user's own original post: edit, save toggle, a commenting
 * toggle and delete. The commenting toggle is a RemoteAction whose payload is an UpdatePostData
 * describing only the comments flag change. Edit and delete are LocalActions carrying the PostView
 * and its key.
 */
package com.gartatro.android.app.features.home.channels.postactions

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.key
import com.gartatro.android.app.features.posteditor.repository.EditPostState
import com.gartatro.android.app.features.posteditor.repository.UpdatePostData
import com.gartatro.android.common.generic.ActionType
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.core.utils.stringFromWithAppContext

@Deprecated(message = "Use commands")
class PersonalOriginPostActionsBuilder : BasePostActionsBuilder() {
  override fun buildSecondaryActions(item: PostView): List<GenericAction<*>> {
    return listOf<GenericAction<*>>(
        LocalAction(
            PostActionId.EDIT_POST, item,
            stringFromWithAppContext(R.string.main_channel_post_action_edit),
            drawableResId = R.drawable.ic_action_edit_24
        ),
        buildSavePostAction(item),
        if (item.isCommentsDisabled == false) {
          // Chosen only when isCommentsDisabled equals false; any other value falls through to the
          // enable action.
          RemoteAction(
              PostActionId.DISABLE_COMMENTING,
              generateUpdatePostData(item.key(), true),
              stringFromWithAppContext(R.string.main_channel_post_action_disable_commenting),
              drawableResId = R.drawable.ic_disable_comment_24
          )
        } else {
          // Passes false, so the update turns commenting back on.
          RemoteAction(
              PostActionId.ENABLE_COMMENTING,
              generateUpdatePostData(item.key(), false),
              stringFromWithAppContext(R.string.posting_post_preview_advanced_settings_checkbox_enable_commenting),
              drawableResId = R.drawable.ic_enable_comment_24
          )
        },
        LocalAction(
            PostActionId.DELETE_POST,
            item.key(),
            stringFromWithAppContext(R.string.main_channel_post_action_delete_post),
            ActionType.NEGATIVE,
            drawableResId = R.drawable.ic_post_delete_24
        )
    )
  }

  /**
   * Example: disableComments true gives newState EditPostState(isCommentsDisabled = true) against
   * a default-constructed oldState. The comments flag is the only field the new state sets
   * explicitly.
   */
  private fun generateUpdatePostData(key: String, disableComments: Boolean): UpdatePostData {
    return UpdatePostData(
        postKey = key,
        oldState = EditPostState(),
        newState = EditPostState(isCommentsDisabled = disableComments)
    )
  }
}
