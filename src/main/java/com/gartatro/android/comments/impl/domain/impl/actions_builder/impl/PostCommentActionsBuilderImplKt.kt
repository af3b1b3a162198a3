/*
 * Top-level factories wrap each comment menu entry in a GenericAction. LocalAction is used for
 * entries that open a nested dialog or carry a layout resource. RemoteAction is used for entries
 * whose payload is a key or a request body. complainActionDialog builds on complainAction: it
 * expands a list of complaint reasons into one RemoteAction per reason and wraps them in a
 * dialog-opening LocalAction. The JvmName annotation fixes the class name under which these
 * functions are seen from Java.
 */
@file:JvmName("PostCommentActionsBuilderImplKt")

package com.gartatro.android.comments.impl.domain.impl.actions_builder.impl

import android.content.res.Resources
import com.gartatro.android.R
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.complaint.Complaint
import com.gartatro.android.app.common_models.complaint.ComplaintRequestBody
import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.BLOCK_USER
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.DELETE_COMMENT_ACTION
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.EDIT_COMMENT_ACTION
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.OPEN_DIALOG_ACTION
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.UNFOLLOW_USER
import com.gartatro.android.common.generic.ActionType
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.posts.ChannelBottomSheetAction

/**
 * Each reason becomes one RemoteAction whose title is resolved from the reason's string resource.
 * An empty reasons list gives a dialog with no entries. complaintChildEntityKey defaults to null,
 * as the channel complaint uses it.
 */
@Suppress("LongParameterList")
internal fun complainActionDialog(
    channelInfo: ChannelInfoFacade,
    complaintEntityKey: String,
    complaintChildEntityKey: String? = null,
    actionId: PostCommentActions,
    title: String,
    reasons: List<Complaint>,
    resources: Resources
): GenericAction<*> =
    LocalAction(
        actionId = OPEN_DIALOG_ACTION,
        param = ChannelBottomSheetAction(
            action = reasons.map {
                // All generated complaints share actionId, the entity key and the child key; only
                // the title and reason differ. For example, three comment reasons give three
                // COMPLAINT_COMMENT actions that differ by reason.
                complainAction(
                    actionId = actionId,
                    title = resources.getString(it.title),
                    complaintRequestBody = ComplaintRequestBody(
                        entity_key = complaintEntityKey,
                        reason = it.complaintReason,
                        childEntityKey = complaintChildEntityKey,
                    )
                )
            },
            channelInfo = channelInfo
        ),
        title = title,
        actionType = ActionType.NEGATIVE,
        drawableResId = R.drawable.ic_report_24,
    )

/**
 * No drawable is set here, so each complaint row has only a title and the NEGATIVE type.
 */
internal fun complainAction(
    actionId: PostCommentActions,
    title: String,
    complaintRequestBody: ComplaintRequestBody
): RemoteAction<ComplaintRequestBody> =
    RemoteAction(
        actionId = actionId,
        actionParam = complaintRequestBody,
        title = title,
        actionType = ActionType.NEGATIVE,
    )

/**
 * The payload is just the channel key string, so the return type is inferred as a RemoteAction
 * over String.
 */
internal fun unfollowChannelFollowingMenuAction(channelKey: String, title: String) = RemoteAction(
    actionId = UNFOLLOW_USER,
    actionParam = channelKey,
    title = title,
    actionType = ActionType.NEGATIVE,
    drawableResId = R.drawable.ic_action_unfollow
)

/**
 * The entry has an empty title and a layout resource instead of a drawable. The nested
 * ChannelBottomSheetAction is stored unchanged as the param of OPEN_DIALOG_ACTION.
 */
internal fun reportActionsMenu(data: ChannelBottomSheetAction<List<GenericAction<*>>>): GenericAction<*> = LocalAction(
    actionId = OPEN_DIALOG_ACTION,
    param = data,
    title = "",
    layoutResId = R.layout.post_comment_action_report
)

/**
 * The payload is the channel key. The return type is widened to GenericAction<*> so it fits the
 * nullable result of getBlockAction.
 */
internal fun blockAction(channelKey: String, title: String): GenericAction<*> {
    return RemoteAction(
        actionId = BLOCK_USER,
        actionParam = channelKey,
        title = title,
        actionType = ActionType.NEGATIVE,
        drawableResId = R.drawable.ic_action_block
    )
}

/**
 * Same shape as editActionsMenu: an empty title, a dedicated layout, and only the comment id as
 * param.
 */
internal fun deleteActionsMenu(commentId: CommentId): GenericAction<*> =
    LocalAction(
        actionId = DELETE_COMMENT_ACTION,
        param = commentId,
        title = "",
        layoutResId = R.layout.post_comment_action_delete
    )

/**
 * The param is the whole EditActionsMenuData, so the comment id and its text travel together with
 * EDIT_COMMENT_ACTION.
 */
internal fun editActionsMenu(editActionsMenuData: EditActionsMenuData): GenericAction<*> =
    LocalAction(
        actionId = EDIT_COMMENT_ACTION,
        param = editActionsMenuData,
        title = "",
        layoutResId = R.layout.post_comment_action_edit
    )
