/*
 * Provides the builders for the secondary actions on another user's post, which both foreign
 * builders call. Each report builder maps a complaint list into ComplainAction entries and wraps
 * them, together with the post owner, in a ChannelBottomSheetAction, so picking a reason is a
 * second step. The block and follow builders each choose one action from the owner's current
 * state.
 */
package com.gartatro.android.app.features.home.channels.postactions

import com.gartatro.android.actions.complaints.regularPostComplaints
import com.gartatro.android.actions.complaints.userChannelComplaints
import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.key
import com.gartatro.android.app.common_models.posts.owner
import com.gartatro.android.app.features.actionbuilders.cancelFollowRequestAction
import com.gartatro.android.app.features.actionbuilders.confirmBlockAction
import com.gartatro.android.app.features.actionbuilders.confirmUnblockAction
import com.gartatro.android.app.features.actionbuilders.getFollowChannelAction
import com.gartatro.android.app.features.actionbuilders.unfollowChannelAction
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.model.ComplainAction
import com.gartatro.android.common.generic.ActionType
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.core.utils.stringFromWithAppContext
import com.gartatro.android.posts.ChannelBottomSheetAction

/**
 * Each complaint targets the post key with COMPLAIN_POST. The owner must implement
 * ChannelInfoFacade or the cast throws.
 */
internal fun buildReportPostAction(item: PostView): LocalAction<*> {
  return LocalAction(
      PostActionId.REPORT_POST,
      ChannelBottomSheetAction(
          regularPostComplaints.map {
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
  )
}

/**
 * Unlike the post report, these complaints target the owner's channel key, use ChannelActionId ids
 * and come from userChannelComplaints.
 */
internal fun buildReportChannelAction(item: PostView): LocalAction<*> {
  return LocalAction(
      ChannelActionId.SELECT_COMPLAIN_REASON,
      ChannelBottomSheetAction(
          userChannelComplaints.map {
            ComplainAction(
                key = item.owner().key,
                complaint = it,
                actionId = ChannelActionId.COMPLAIN
            )
          },
          item.owner() as ChannelInfoFacade
      ),
      title = stringFromWithAppContext(R.string.general_action_report_channel),
      actionType = ActionType.NEGATIVE,
      drawableResId = R.drawable.ic_report_24
  )
}

/**
 * A directly blocked owner gets the unblock confirmation and any other owner gets the block
 * confirmation, both keyed by the owner's channel key.
 */
internal fun buildBlockAction(item: PostView): LocalAction<*> {
  return if (item.owner().isDirectBlocking) {
    confirmUnblockAction(channelKey = item.owner().key)
  } else {
    confirmBlockAction(channelKey = item.owner().key)
  }
}

internal fun buildFollowAction(foreignProfileData: ForeignUser): GenericAction<*> {
  // Branches are checked in order, so an owner flagged as both following and requested gets
  // unfollow. Only the fallback follow action receives the private flag.
  return when {
    foreignProfileData.isFollowing -> {
      unfollowChannelAction(channelKey = foreignProfileData.channelKey.value)
    }

    foreignProfileData.isRequested -> {
      cancelFollowRequestAction(channelKey = foreignProfileData.channelKey.value)
    }

    else -> {
      getFollowChannelAction(
          channelKey = foreignProfileData.channelKey.value,
          isPrivate = foreignProfileData.isPrivate
      )
    }
  }
}
