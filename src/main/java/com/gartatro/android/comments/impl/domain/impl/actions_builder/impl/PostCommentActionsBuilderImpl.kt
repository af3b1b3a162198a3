/*
 * Builds the actions offered for a comment under a post, choosing them by whether the user owns
 * the comment or the post. Primary actions come in a fixed order: edit, then delete, then a report
 * menu. The report menu nests comment and channel complaint dialogs plus block and unfollow
 * entries. The top-level factory functions in the same package create each action object. The
 * injected Context supplies localized titles and the Resources used to resolve complaint reasons.
 * Secondary actions are always an empty list.
 */
package com.gartatro.android.comments.impl.domain.impl.actions_builder.impl

import android.content.Context
import com.gartatro.android.R
import com.gartatro.android.actions.complaints.commentComplaints
import com.gartatro.android.actions.complaints.userChannelComplaints
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.COMPLAINT_CHANNEL
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.COMPLAINT_COMMENT
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActionsBuilder
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActionsBuilderParams
import com.gartatro.android.common.extensions.addNotNull
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.posts.ChannelBottomSheetAction
import javax.inject.Inject

internal class PostCommentActionsBuilderImpl @Inject constructor(
    private val context: Context
) : PostCommentActionsBuilder {

    /**
     * Each of the three steps adds at most one entry, so the result holds zero to three items. For
     * example, someone else's comment on the user's own post yields delete, then report.
     */
    override fun buildPrimaryActions(data: PostCommentActionsBuilderParams): List<GenericAction<*>> =
        buildList {
            val channelKey = data.channelInfo.channelKey
            addNotNull(
                when {
                    // Edit is offered only for the user's own comment, with its key and current
                    // text as the action parameter.
                    data.isPersonalComment -> data.run {
                        editActionsMenu(
                            EditActionsMenuData(
                                commentKey,
                                commentText
                            )
                        )
                    }

                    else -> null
                }
            )

            addNotNull(
                when {
                    // Delete is offered to the comment's author and also to the post's author, so
                    // a post owner gets it on others' comments.
                    data.isPersonalComment || data.isPersonalPost -> data.run {
                        deleteActionsMenu(commentKey)
                    }

                    else -> null
                }
            )

            addNotNull(
                when {
                    // The report entry is the exact complement of edit and appears only on
                    // comments the user did not write. Its nested list holds the comment
                    // complaint, keyed by channel and comment id, and the channel complaint, keyed
                    // by channel only. Block and unfollow follow, and listOfNotNull drops them
                    // when their helpers return null.
                    !data.isPersonalComment -> reportActionsMenu(
                        ChannelBottomSheetAction(
                            action = listOfNotNull(
                                complainActionDialog(
                                    channelInfo = data.channelInfo,
                                    complaintEntityKey = data.channelInfo.channelKey.value,
                                    complaintChildEntityKey = data.commentKey.commentId,
                                    actionId = COMPLAINT_COMMENT,
                                    title = context.getString(R.string.action_report_comment),
                                    reasons = commentComplaints,
                                    resources = context.resources,
                                ),
                                complainActionDialog(
                                    channelInfo = data.channelInfo,
                                    complaintEntityKey = channelKey.value,
                                    actionId = COMPLAINT_CHANNEL,
                                    title = context.getString(R.string.general_action_report_channel),
                                    reasons = userChannelComplaints,
                                    resources = context.resources,
                                ),
                                getBlockAction(data),
                                getUnfollowAction(data)
                            ),
                            channelInfo = data.channelInfo,
                        )
                    )
                    else -> null
                }
            )
        }

    /**
     * Returns an empty list for every input.
     */
    override fun buildSecondaryActions(item: PostCommentActionsBuilderParams): List<GenericAction<*>> =
        listOf()

    /**
     * Unfollow appears only when channelInfo reports isFollowing. Otherwise the null result is
     * filtered out by the caller's listOfNotNull.
     */
    private fun getUnfollowAction(data: PostCommentActionsBuilderParams): GenericAction<*>? {
        return when {
            data.channelInfo.isFollowing -> data.run {
                unfollowChannelFollowingMenuAction(
                    channelInfo.channelKey.value,
                    context.getString(R.string.general_action_unfollow_channel)
                )
            }
            else -> null
        }
    }

    /**
     * Block is left out when channelInfo.isDirectBlocking is true and offered in every other case.
     */
    private fun getBlockAction(data: PostCommentActionsBuilderParams): GenericAction<*>? {
        return when {
            data.channelInfo.isDirectBlocking -> null
            else -> data.run {
                blockAction(
                    channelKey = channelInfo.channelKey.value,
                    title = context.getString(R.string.general_action_block_channel)
                )
            }
        }
    }
}
