/*
 * Folds a list of PostCommentDataChange into PostCommentsData, building each result with copy and
 * new lists rather than editing the old state. Text, like and child-count changes go through
 * updateComment. Creation, deletion and blocking go through addComment, removeComment and
 * removeCommentsOf. Top-level additions and removals also keep postData.commentsCount in step.
 * Loaded post data and comments replace what was held and clear error. Loaded replies replace only
 * their own thread and leave error unchanged.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

import com.gartatro.android.app.common_models.posts.CommentView
import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.comments.impl.domain.PostComment
import com.gartatro.android.comments.impl.domain.PostCommentDataChange
import com.gartatro.android.comments.impl.domain.PostCommentsData
import com.gartatro.android.comments.impl.domain.PostCommentsDataReducer
import javax.inject.Inject

/**
 * Applies changes in list order. A comment is found by its key: among the replies of
 * replyCommentId when that is set, else among the top-level comments. Changes about a comment
 * that is not there leave the state as it is, and request changes (GetPostData, GetComments,
 * GetReplies, ClearReplies) and reports (complaints, unfollow) change nothing: their results come
 * as separate changes.
 */
internal class PostCommentsDataReducerImpl @Inject constructor() : PostCommentsDataReducer {

    /**
     * fold applies the changes left to right, each one to the state the previous one produced. An
     * empty list returns oldState itself.
     */
    override fun reduce(oldState: PostCommentsData, change: List<PostCommentDataChange>): PostCommentsData =
        change.fold(oldState, ::apply)

    private fun apply(state: PostCommentsData, change: PostCommentDataChange): PostCommentsData =
        when (change) {
            is PostCommentDataChange.CommentText -> state.updateComment(change.commentId) {
                it.copy(commentView = it.commentView.copy(text = change.text))
            }
            is PostCommentDataChange.CommentChildCount -> state.updateComment(change.commentId) {
                // A null childCount counts as 0, and the result never drops below 0. For example,
                // null with a diff of -1 gives 0, and 3 with +2 gives 5.
                val childCount = ((it.commentView.childCount ?: 0) + change.childCountDiff).coerceAtLeast(0)
                it.copy(commentView = it.commentView.copy(childCount = childCount))
            }
            is PostCommentDataChange.CommentLike -> state.updateComment(change.commentId) {
                // A like that already matches isLiked is ignored, so a repeated like or unlike
                // does not move the count twice.
                if (it.isLiked == change.like) {
                    it
                } else {
                    // A null likesCount counts as 0. Unliking at 0 stays at 0 instead of going to
                    // -1.
                    val likesCount = ((it.likesCount ?: 0) + if (change.like) 1 else -1).coerceAtLeast(0)
                    it.copy(isLiked = change.like, likesCount = likesCount)
                }
            }
            is PostCommentDataChange.CommentCreate -> state.addComment(change)
            is PostCommentDataChange.CommentDeleting -> state.removeComment(change.commentId)
            is PostCommentDataChange.CommentDelete -> state.removeComment(change.commentId)
            is PostCommentDataChange.BlockChannel -> state.removeCommentsOf(change.channelId)
            is PostCommentDataChange.PostData -> state.copy(postData = change.postData, error = null)
            is PostCommentDataChange.Comments -> state.copy(comments = change.comments, error = null)
            is PostCommentDataChange.Replies ->
                state.copy(replies = state.replies + (change.commentId.commentId to change.comments))
            is PostCommentDataChange.Error -> state.copy(error = change.error)
            is PostCommentDataChange.CommentComplaint,
            is PostCommentDataChange.ComplaintChannel,
            is PostCommentDataChange.UnFollowChannel,
            is PostCommentDataChange.GetPostData,
            is PostCommentDataChange.GetComments,
            is PostCommentDataChange.GetReplies,
            is PostCommentDataChange.ClearReplies -> state
        }

    /**
     * Rebuilds only the list the comment lives in. Every entry carrying the key is passed to
     * update, so duplicates all change.
     */
    private fun PostCommentsData.updateComment(
        commentId: CommentId,
        update: (PostComment) -> PostComment
    ): PostCommentsData {
        fun List<PostComment>.updated() = map { if (it.commentView.key == commentId.commentId) update(it) else it }

        val parentKey = commentId.replyCommentId
        return if (parentKey == null) {
            // While no top-level list is loaded, comments stays null.
            copy(comments = comments?.updated())
        } else {
            // If the parent has no loaded thread, there is nothing to update and the same state
            // comes back.
            val thread = replies[parentKey] ?: return this
            copy(replies = replies + (parentKey to thread.updated()))
        }
    }

    /**
     * The new comment is the user's own and is added last. It counts as still being created while
     * it carries no creation time (the server's answer brings one).
     */
    private fun PostCommentsData.addComment(change: PostCommentDataChange.CommentCreate): PostCommentsData {
        val comment = PostComment(
            commentId = change.commentId,
            commentView = CommentView(
                key = change.commentId.commentId,
                author = change.owner,
                text = change.text,
                createdAt = change.createAt,
                childCount = 0,
                liked = false,
                stats = null,
            ),
            isPersonal = true,
            isCreating = change.createAt.time == 0L,
        )
        // A reply is appended to its parent's thread, and the thread is started if none is loaded.
        // Only top-level comments raise commentsCount, and only while postData is loaded.
        val parentKey = change.commentId.replyCommentId
        return if (parentKey == null) {
            copy(
                comments = comments.orEmpty() + comment,
                postData = postData?.copy(commentsCount = postData.commentsCount + 1),
            )
        } else {
            // Infix to binds looser than +, so the pair is the parent key and the thread with the
            // comment appended.
            copy(replies = replies + (parentKey to replies[parentKey].orEmpty() + comment))
        }
    }

    /**
     * As in addComment, only top-level removals change commentsCount, which is kept at 0 or above.
     */
    private fun PostCommentsData.removeComment(commentId: CommentId): PostCommentsData {
        val parentKey = commentId.replyCommentId
        return if (parentKey == null) {
            val remaining = comments?.filterNot { it.commentView.key == commentId.commentId }
            // The same state comes back when comments are not loaded or no comment had the key, so
            // commentsCount drops only when something was actually removed.
            if (remaining == null || remaining.size == comments?.size) return this
            copy(
                comments = remaining,
                postData = postData?.copy(commentsCount = (postData.commentsCount - 1).coerceAtLeast(0)),
            )
        } else {
            val thread = replies[parentKey] ?: return this
            // Removing a reply does not change commentsCount or the parent's childCount. The reply
            // thread is rebuilt even when no entry matched.
            copy(replies = replies + (parentKey to thread.filterNot { it.commentView.key == commentId.commentId }))
        }
    }

    /**
     * A blocked channel's comments and replies disappear.
     */
    private fun PostCommentsData.removeCommentsOf(channelId: String): PostCommentsData =
        copy(
            comments = comments?.filterNot { it.commentView.author.key == channelId },
            replies = replies.mapValues { (_, thread) -> thread.filterNot { it.commentView.author.key == channelId } },
        )
}
