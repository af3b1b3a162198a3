/*
 * Feeds lists of PostCommentDataChange into the comments reducer and checks the returned
 * PostCommentsData after likes, creation, deletion, blocking, and per-comment edits. Every test
 * starts from one state. It holds top-level comments c1 by "ann" (3 likes, not liked) and c2 by
 * "bob", plus reply r1 by "bob" stored in replies under its parent key "c1". The post's
 * commentsCount starts at 2. A CommentId built with a second argument names a reply inside that
 * parent's thread; without one it names a top-level comment. A list of several changes is passed
 * to a single reduce call.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

import com.gartatro.android.app.common_models.posts.CommentView
import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.app.common_models.posts.UserViewV2
import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.comments.impl.domain.PostComment
import com.gartatro.android.comments.impl.domain.PostCommentDataChange
import com.gartatro.android.comments.impl.domain.PostCommentsData
import com.gartatro.android.comments.impl.domain.PostData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class PostCommentsDataReducerImplTest {

    private val reducer = PostCommentsDataReducerImpl()

    private fun user(key: String) = UserViewV2(
        key = key, username = key, isPrivate = false, isOnline = null, isBanned = false,
        isDeactivated = false, chatMessagesAllowed = true, hasConfirmedIdentity = false
    )

    /**
     * liked feeds both CommentView's flag, which is true only when liked is true, and
     * PostComment.isLiked, which stays null when not given. likesCount is also null unless given,
     * and the fifth CommentView argument starts at 0.
     */
    private fun comment(key: String, author: String = "ann", parent: String? = null, likes: Int? = null, liked: Boolean? = null) =
        PostComment(
            commentId = CommentId(key, parent),
            commentView = CommentView(key, user(author), "text $key", Date(1000), 0, liked == true, null),
            isPersonal = false,
            likesCount = likes,
            isLiked = liked
        )

    /**
     * commentsCount 2 is the baseline that the create and delete tests count from.
     */
    private val postData = PostData(
        postDescription = "post",
        postOwner = UserView(
            key = "owner", username = "owner", isPrivate = false, isOnline = null, isBanned = false,
            isDeactivated = false, chatMessagesAllowed = true, hasConfirmedIdentity = false
        ),
        postUserGroup = null,
        isPersonalChannel = false,
        commentsCount = 2,
        isCommentingDisabled = false,
        originalPostData = null,
        sharePostData = null
    )

    private val state = PostCommentsData(
        postData = postData,
        comments = listOf(comment("c1", likes = 3, liked = false), comment("c2", author = "bob")),
        replies = mapOf("c1" to listOf(comment("r1", author = "bob", parent = "c1", likes = 0, liked = true)))
    )

    @Test
    fun likeCountsOnceAndNeverGoesBelowZero() {
        // Liking c1 raises its count from 3 to 4 and sets isLiked.
        val liked = reducer.reduce(state, listOf(PostCommentDataChange.CommentLike(CommentId("c1"), true)))
        assertEquals(4, liked.comments!![0].likesCount)
        assertEquals(true, liked.comments!![0].isLiked)

        // A second like of an already liked comment changes nothing.
        assertEquals(liked, reducer.reduce(liked, listOf(PostCommentDataChange.CommentLike(CommentId("c1"), true))))

        // Unliking a reply with no likes keeps its count at zero; the reply is found in its thread.
        val unliked = reducer.reduce(state, listOf(PostCommentDataChange.CommentLike(CommentId("r1", "c1"), false)))
        // r1 starts liked with 0 likes. Unliking clears the flag and leaves the count at 0 rather
        // than -1.
        assertEquals(0, unliked.replies["c1"]!![0].likesCount)
        assertEquals(false, unliked.replies["c1"]!![0].isLiked)
        // Only the thread changes; the top-level list still equals the original.
        assertEquals(state.comments, unliked.comments)
    }

    @Test
    fun createdCommentsGoLastAndOnlyTopLevelOnesCountOnThePost() {
        // c3 is top-level with no creation date, while r2 replies to c2 and carries Date(5000).
        val created = reducer.reduce(
            state,
            listOf(
                PostCommentDataChange.CommentCreate(CommentId("c3"), "post", "hello", user("me")),
                PostCommentDataChange.CommentCreate(CommentId("r2", "c2"), "post", "reply", user("me"), Date(5000))
            )
        )
        val newComment = created.comments!!.last()
        assertEquals("c3", newComment.commentView.key)
        assertEquals("hello", newComment.commentView.text)
        // Without a creation time from the server it is still being created.
        assertTrue(newComment.isCreating)
        assertTrue(newComment.isPersonal)
        // The count goes from 2 to 3 because only c3 counts; the reply r2 does not raise it.
        assertEquals(3, created.postData!!.commentsCount)

        // c2 had no entry in replies, so the reply starts a thread of one.
        val reply = created.replies["c2"]!!.single()
        assertEquals("r2", reply.commentView.key)
        // Given a creation date, the reply is not marked as creating.
        assertEquals(false, reply.isCreating)
    }

    @Test
    fun deletingRemovesTheCommentOnceAndIgnoresUnknownOnes() {
        val deleted = reducer.reduce(state, listOf(PostCommentDataChange.CommentDelete(CommentId("c2"))))
        assertEquals(listOf("c1"), deleted.comments!!.map { it.commentView.key })
        // Deleting c2 lowers the post count from 2 to 1.
        assertEquals(1, deleted.postData!!.commentsCount)

        // A CommentDeleting change for an unknown key returns the very same state instance, not an
        // equal copy.
        assertSame(state, reducer.reduce(state, listOf(PostCommentDataChange.CommentDeleting(CommentId("zz")))))

        val replyDeleted = reducer.reduce(state, listOf(PostCommentDataChange.CommentDelete(CommentId("r1", "c1"))))
        // The thread stays as an empty list rather than being removed. The count stays at 2,
        // consistent with replies not counting on creation.
        assertEquals(emptyList<PostComment>(), replyDeleted.replies["c1"])
        assertEquals(2, replyDeleted.postData!!.commentsCount)
    }

    @Test
    fun blockingAChannelHidesItsCommentsAndReplies() {
        val blocked = reducer.reduce(state, listOf(PostCommentDataChange.BlockChannel("bob")))
        // Both c2 and r1 are by "bob", so both go, while c1 by "ann" stays.
        assertEquals(listOf("c1"), blocked.comments!!.map { it.commentView.key })
        assertEquals(emptyList<PostComment>(), blocked.replies["c1"])
    }

    @Test
    fun childCountAndTextChangesApplyToTheMatchingComment() {
        val changed = reducer.reduce(
            state,
            listOf(
                PostCommentDataChange.CommentChildCount(CommentId("c1"), 2),
                PostCommentDataChange.CommentChildCount(CommentId("c2"), -1),
                PostCommentDataChange.CommentText(CommentId("c2"), "edited")
            )
        )
        // Both counts start at 0. A change of 2 gives 2, and a change of -1 gives 0, so the count
        // never goes negative.
        assertEquals(2, changed.comments!![0].commentView.childCount)
        assertEquals(0, changed.comments!![1].commentView.childCount)
        assertEquals("edited", changed.comments!![1].commentView.text)
    }
}
