/*
 * Checks which primary actions the post comment actions builder produces for each combination of
 * comment ownership, post ownership, and the author's following and blocking state. Every case
 * uses the same comment key and text with the author "bob", and compares action ids in order.
 * Nested menus are reached through the menu helper, which reads an action's parameter as a
 * ChannelBottomSheetAction holding its sub-actions. That way the report tree is walked from the
 * top menu to the complaint reasons and then to the complaint bodies. Robolectric is used because
 * the builder takes an application context.
 */
package com.gartatro.android.comments.impl.domain.impl.actions_builder.impl

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common_models.complaint.ComplaintRequestBody
import com.gartatro.android.app.common_models.posts.UserBlockingInfo
import com.gartatro.android.app.common_models.posts.UserFollowingInfo
import com.gartatro.android.app.common_models.posts.UserViewV2
import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.BLOCK_USER
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.COMPLAINT_CHANNEL
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.COMPLAINT_COMMENT
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.DELETE_COMMENT_ACTION
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.EDIT_COMMENT_ACTION
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.OPEN_DIALOG_ACTION
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions.UNFOLLOW_USER
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActionsBuilderParams
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.posts.ChannelBottomSheetAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostCommentActionsBuilderImplTest {

    private val builder = PostCommentActionsBuilderImpl(ApplicationProvider.getApplicationContext())

    /**
     * following and blocked fill the third argument of UserFollowingInfo and of UserBlockingInfo
     * respectively. Every other flag stays false.
     */
    private fun author(following: Boolean, blocked: Boolean) = UserViewV2(
        key = "bob", username = "bob", isPrivate = false, isOnline = null, isBanned = false,
        isDeactivated = false, chatMessagesAllowed = true, hasConfirmedIdentity = false,
        followingInfo = UserFollowingInfo("me", "bob", following, false, false, false),
        blockingInfo = UserBlockingInfo("me", "bob", blocked, false)
    )

    /**
     * following and blocked default to false, so a case that doesn't name them gets an author who
     * is neither followed nor blocked.
     */
    private fun build(personalComment: Boolean, personalPost: Boolean, following: Boolean = false, blocked: Boolean = false) =
        builder.buildPrimaryActions(
            PostCommentActionsBuilderParams(
                commentKey = CommentId("c1", "root"),
                commentText = "hello",
                channelInfo = author(following, blocked),
                isPersonalComment = personalComment,
                isPersonalPost = personalPost
            )
        )

    /**
     * The cast is unchecked, so an action whose parameter is not a ChannelBottomSheetAction fails
     * with ClassCastException. The element type of the list is not verified until an element is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun GenericAction<*>.menu() = (actionParam as ChannelBottomSheetAction<List<GenericAction<*>>>).action

    @Test
    fun ownCommentCanBeEditedAndDeletedButNotReported() {
        // An own comment on someone else's post gives exactly edit followed by delete, with no
        // report entry.
        assertEquals(listOf(EDIT_COMMENT_ACTION, DELETE_COMMENT_ACTION), build(personalComment = true, personalPost = false).map { it.actionId })
        // Even when the post is also one's own, the second action carries the comment's CommentId
        // as its parameter.
        assertEquals(CommentId("c1", "root"), build(personalComment = true, personalPost = true)[1].actionParam)
    }

    @Test
    fun postOwnerDeletesOthersCommentsAndEveryoneElseOnlyReports() {
        val ownPost = build(personalComment = false, personalPost = true, following = true)
        // The post owner viewing another user's comment gets delete first, then one dialog that
        // opens the report menu.
        assertEquals(listOf(DELETE_COMMENT_ACTION, OPEN_DIALOG_ACTION), ownPost.map { it.actionId })
        // The report menu offers both complaints, blocking and, while following, unfollowing.
        val menu = ownPost[1].menu()
        // The order is comment complaint, channel complaint, block, unfollow. Block is present
        // because blocked is false here, and unfollow because following is true.
        assertEquals(listOf(OPEN_DIALOG_ACTION, OPEN_DIALOG_ACTION, BLOCK_USER, UNFOLLOW_USER), menu.map { it.actionId })

        // Each complaint reason is sent for the comment (with its key as the child) or for the channel.
        val commentReasons = menu[0].menu()
        // Compared as a set, so the number of reasons is not fixed, but every reason must be a
        // comment complaint.
        assertEquals(setOf(COMPLAINT_COMMENT), commentReasons.map { it.actionId }.toSet())
        val commentComplaint = commentReasons.first().actionParam as ComplaintRequestBody
        // The complaint targets the author key "bob", and its child is the comment key "c1", not
        // the root id.
        assertEquals("bob", commentComplaint.entity_key)
        assertEquals("c1", commentComplaint.childEntityKey)
        val channelComplaint = menu[1].menu().first()
        assertEquals(COMPLAINT_CHANNEL, channelComplaint.actionId)
        // A channel complaint carries no child key.
        assertEquals(null, (channelComplaint.actionParam as ComplaintRequestBody).childEntityKey)

        // Someone else's post: no delete; a blocked, unfollowed author leaves only the complaints.
        val otherPost = build(personalComment = false, personalPost = false, following = false, blocked = true)
        // Someone else's comment on someone else's post offers only the report dialog.
        assertEquals(listOf(OPEN_DIALOG_ACTION), otherPost.map { it.actionId })
        // A blocked, unfollowed author loses both the block and unfollow entries, leaving the two
        // complaint dialogs.
        assertEquals(listOf(OPEN_DIALOG_ACTION, OPEN_DIALOG_ACTION), otherPost[0].menu().map { it.actionId })
    }
}
