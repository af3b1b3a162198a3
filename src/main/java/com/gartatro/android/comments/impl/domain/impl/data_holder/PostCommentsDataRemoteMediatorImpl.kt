/*
 * Turns change requests for one post's comments into remote repository calls and reports the
 * outcome as a Single list of changes. push routes each PostCommentDataChange variant to a
 * handler. Write handlers call the repository, adjust the post's comment count where needed and,
 * for replies, reload the parent's reply list through reloadRepliesForChild. Read handlers emit a
 * result change followed by the original request. The shared state is the two query templates
 * built from postId; handlers copy them with a specific comment id and never modify them.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

import com.gartatro.android.app.common_models.searchposts.CommentsSearchQuery
import com.gartatro.android.app.common_models.searchposts.CreateCommentQuery
import com.gartatro.android.app.common_models.searchposts.ReplySearchQuery
import com.gartatro.android.app.common_models.searchposts.UpdateCommentQuery
import com.gartatro.android.comments.data.ActionsRepository
import com.gartatro.android.comments.data.CommentsLikeRepository
import com.gartatro.android.comments.data.PostCommentsCountRepository
import com.gartatro.android.comments.data.PostCommentsRepository
import com.gartatro.android.comments.data.RefreshRepliesReason
import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.comments.impl.domain.CommentViewToPostCommentMapper
import com.gartatro.android.comments.impl.domain.OriginalPostData
import com.gartatro.android.comments.impl.domain.PostCommentDataChange
import com.gartatro.android.comments.impl.domain.PostData
import com.gartatro.android.comments.impl.domain.SharePostData

import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

/**
 * postId is fixed at construction, so an instance works for one post. The comment-count updates
 * and both query templates are built from this constructor value.
 */
internal class PostCommentsDataRemoteMediatorImpl @Inject constructor(

    private val postId: String,

    private val likeRepository: CommentsLikeRepository,

    private val commentsRepository: PostCommentsRepository,

    private val actionsRepository: ActionsRepository,

    private val commentViewToPostCommentMapper: CommentViewToPostCommentMapper,

    private val postCommentsCountRepository: PostCommentsCountRepository

) : PostCommentsDataRemoteMediator {

    /**
     * The same query object is passed to hasMoreComments, invalidate, getPostInfo and getComments,
     * so all of them refer to the same top-level comment list.
     */
    private val query = CommentsSearchQuery(postId)

    /**
     * This is a template with an empty comment id. Every reply call copies it and sets the parent
     * comment's id, leaving the remaining argument as it is.
     */
    private val replyQuery = ReplySearchQuery(postId, "", 3)

    override fun hasMoreData(): Boolean {
        return commentsRepository.hasMoreComments(query)
    }

    override fun invalidateData() {
        commentsRepository.invalidate(query)
    }

    /**
     * Each request variant leads to repository work, and the list it produces may hold more than
     * one change. Variants that are results (Error, CommentDeleting, CommentChildCount, PostData,
     * Comments, Replies) give an empty list, so pushing a result back causes no remote call.
     */
    override fun push(change: PostCommentDataChange): Single<List<PostCommentDataChange>> {
        return when (change) {
            is PostCommentDataChange.CommentLike -> handleCommentLike(change)
            is PostCommentDataChange.CommentText -> handleCommentText(change)
            is PostCommentDataChange.CommentCreate -> handleCommentCreate(change)
            is PostCommentDataChange.CommentDelete -> handleCommentDelete(change)
            is PostCommentDataChange.GetPostData -> handleGetPostData(change)
            is PostCommentDataChange.GetComments -> handleGetComments(change)
            is PostCommentDataChange.GetReplies -> handleGetReplies(change)
            is PostCommentDataChange.ClearReplies -> handleClearReplies(change)
            is PostCommentDataChange.CommentComplaint -> {
                // The Completable must finish before the unchanged change is emitted. If the
                // complaint fails, the Single fails and no list is produced.
                actionsRepository.complaint(change.complaintRequestBody).andThen(Single.just(listOf(change)))
            }
            is PostCommentDataChange.ComplaintChannel -> {
                actionsRepository.complaint(change.complaintRequestBody).andThen(Single.just(listOf(change)))
            }
            is PostCommentDataChange.BlockChannel -> {
                actionsRepository.blockChannel(change.channelId).andThen(Single.just(listOf(change)))
            }
            is PostCommentDataChange.UnFollowChannel -> {
                actionsRepository.unfollowChannel(change.channelId).andThen(Single.just(listOf(change)))
            }
            is PostCommentDataChange.Error,
            is PostCommentDataChange.CommentDeleting,
            is PostCommentDataChange.CommentChildCount,
            is PostCommentDataChange.PostData,
            is PostCommentDataChange.Comments,
            is PostCommentDataChange.Replies -> {
                Single.just(emptyList())
            }
        }
    }

    /**
     * After creation succeeds, the post's comment count is raised by 1. Errors from that count
     * update are swallowed, so a failed count update never fails the creation. The new comment id
     * from createComment is passed on to the next step.
     */
    private fun handleCommentCreate(change: PostCommentDataChange.CommentCreate): Single<List<PostCommentDataChange>> {
        return commentsRepository
            .createComment(CreateCommentQuery(change.postId, change.text, change.commentId.replyCommentId))
            .flatMap { newCommentId ->
                postCommentsCountRepository.updateCommentsCountForPost(postId, 1)
                    .onErrorComplete()
                    .andThen(Single.just(newCommentId))
            }
            .flatMap { newCommentId ->
                if (change.commentId.replyCommentId == null) {
                    // For a top-level comment, the echoed change takes the server-assigned id in
                    // place of the local one. createAt is set to the device time when this step
                    // runs.
                    Single.just(
                        listOf(
                            change.copy(
                                commentId = change.commentId.copy(commentId = newCommentId),
                                createAt = Date()
                            )
                        )
                    )
                } else {
                    // A reply reloads its parent's replies with the CREATE reason. The child-count
                    // change is put at index 0, so the result is [CommentChildCount(parent, 1),
                    // Replies(parent, reloaded list)].
                    reloadRepliesForChild(change, RefreshRepliesReason.CREATE)
                        .map {
                            it.toMutableList().apply {
                                add(
                                    0,
                                    PostCommentDataChange.CommentChildCount(
                                        CommentId(change.commentId.replyCommentId),
                                        1
                                    )
                                )
                            }
                        }
                }
            }
    }

    /**
     * The steps run in order: delete, lower the count by 1 (errors ignored), then reload replies
     * with the DELETE reason. If deleteComment fails, the later steps never run and the count
     * stays the same.
     */
    private fun handleCommentDelete(change: PostCommentDataChange.CommentDelete): Single<List<PostCommentDataChange>> {
        return commentsRepository
            .deleteComment(change.commentId.commentId)
            .andThen(postCommentsCountRepository.updateCommentsCountForPost(postId, -1).onErrorComplete())
            .andThen(reloadRepliesForChild(change, RefreshRepliesReason.DELETE))
            .map {
                // CommentDeleting always comes first. For a top-level comment the result is
                // [CommentDeleting(id), CommentDelete]. For a reply it is [CommentDeleting(id),
                // Replies(parent, ...)].
                it.toMutableList().apply {
                    add(0, PostCommentDataChange.CommentDeleting(change.commentId))
                }
            }
    }

    /**
     * An edit leaves the comment count alone. A reply edit reloads the parent's replies with the
     * default REFRESH reason, and a top-level edit echoes the change.
     */
    private fun handleCommentText(change: PostCommentDataChange.CommentText): Single<List<PostCommentDataChange>> {
        return commentsRepository
            .updateComment(UpdateCommentQuery(change.commentId.commentId, change.text))
            .andThen(reloadRepliesForChild(change))
    }

    private fun handleCommentLike(change: PostCommentDataChange.CommentLike): Single<List<PostCommentDataChange>> {
        // The like flag decides between liking and unliking. Either way, the reload runs only
        // after the Completable completes.
        return (if (change.like) {
            likeRepository.likeComment(change.commentId.commentId)
        } else {
            likeRepository.unLikeComment(change.commentId.commentId)
        }).andThen(reloadRepliesForChild(change))
    }

    /**
     * For a top-level change (replyCommentId is null), the result is the change echoed alone.
     * Otherwise the result is a single Replies change for the parent. Each mapped reply has its
     * replyCommentId set to that parent id, so every entry points back at it whatever the mapper
     * produced.
     */
    private fun reloadRepliesForChild(
        change: PostCommentDataChange,
        reason: RefreshRepliesReason = RefreshRepliesReason.REFRESH
    ): Single<List<PostCommentDataChange>> {
        // This value is copied to a local so the null check smart-casts it for the non-null
        // CommentId and the copy calls below.
        val replyCommentId = change.commentId.replyCommentId
        return if (replyCommentId == null) {
            Single.just(listOf(change))
        } else {
            commentsRepository.refreshReplies(replyQuery.copy(commentId = replyCommentId), reason)
                .map { replies ->
                    PostCommentDataChange.Replies(
                        commentId = CommentId(replyCommentId),
                        comments = replies
                            .map { commentViewToPostCommentMapper.map(it) }
                            .map { it.copy(commentId = it.commentId.copy(replyCommentId = replyCommentId)) }
                    )
                }
                .map {
                    listOf(it)
                }
        }
    }

    private fun handleGetPostData(change: PostCommentDataChange.GetPostData): Single<List<PostCommentDataChange>> {
        // query.postId holds the constructor postId, so the post being read is fixed for this
        // instance.
        return commentsRepository.getPostInfo(query.postId)
            .flatMap {
                // Wrapping the value in Single.just inside flatMap gives the same result as a map.
                // The repository model is flattened into the domain PostData here.
                Single.just(
                    PostCommentDataChange.PostData(
                        postData = PostData(
                            postDescription = it.description,
                            postOwner = it.owner,
                            postUserGroup = it.userGroupView,
                            isPersonalChannel = it.isPersonalPost,
                            commentsCount = it.commentsCount,
                            isCommentingDisabled = it.isCommentingDisabled,
                            originalPostData = it.originalPostInfo?.run {
                                OriginalPostData(
                                    originalPostCaption = originalPostCaption,
                                    originalPostTimestamp = originalPostTimestamp,
                                    originalPostUserName = originalPostUserName,
                                    originalPostGroupName = originalPostGroupName,
                                    originalPostLocation = originalPostLocation,
                                    originalPostLocationCoordinates = originalPostLocationCoordinates,
                                    originalPostGroupKey = originalPostGroupKey
                                )
                            },
                            sharePostData = it.sharePostInfo?.run {
                                SharePostData(
                                    sharePostCaption = sharePostCaption,
                                    sharePostTimestamp = sharePostTimestamp,
                                    sharePostUserName = sharePostUserName,
                                    sharePostGroupName = sharePostGroupName,
                                    sharePostGroupKey = sharePostGroupKey
                                )
                            }
                        )
                    )
                )
            }
            .map {
                // The result change comes before the request it answers: [PostData, GetPostData].
                listOf(it, change)
            }
    }

    private fun handleGetComments(change: PostCommentDataChange.GetComments): Single<List<PostCommentDataChange>> {
        // The mapped comments are wrapped in one Comments change. The emitted list is [Comments,
        // GetComments].
        return commentsRepository.getComments(query, true)
            .map { comments ->
                comments.map { commentViewToPostCommentMapper.map(it) }
            }
            .flatMap {
                Single.just(
                    PostCommentDataChange.Comments(it)
                )
            }
            .map {
                listOf(it, change)
            }
    }

    private fun handleGetReplies(change: PostCommentDataChange.GetReplies): Single<List<PostCommentDataChange>> {
        // This local query hides the class-level query. It is the reply template with the parent
        // comment id set.
        val query = replyQuery.copy(commentId = change.commentId.commentId)
        // Each reply is stamped with the parent id as replyCommentId, which matches what
        // reloadRepliesForChild produces. The result is [Replies(parent, list), GetReplies].
        return commentsRepository.getReplies(query, true)
            .map { comments ->
                comments.map { commentViewToPostCommentMapper.map(it) }
                    .map { it.copy(commentId = it.commentId.copy(replyCommentId = query.commentId)) }
            }
            .flatMap {
                Single.just(
                    PostCommentDataChange.Replies(
                        commentId = change.commentId,
                        comments = it
                    )
                )
            }
            .map {
                listOf(it, change)
            }
    }

    private fun handleClearReplies(change: PostCommentDataChange.ClearReplies): Single<List<PostCommentDataChange>> {
        val query = replyQuery.copy(commentId = change.commentId.commentId)
        // The invalidation runs when push is called, not when the returned Single is subscribed.
        // It happens even if nobody subscribes.
        commentsRepository.invalidate(query)
        // The parent's replies are replaced with an empty list without any remote call. The result
        // is [Replies(parent, empty), ClearReplies].
        return Single
            .just(
                PostCommentDataChange.Replies(
                    commentId = change.commentId,
                    comments = listOf()
                )
            )
            .map {
                listOf(it, change)
            }
    }

}
