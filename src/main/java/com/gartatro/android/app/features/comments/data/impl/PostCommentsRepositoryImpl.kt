/*
 * Implements the comments data interface by handing each call to a separate repository for the
 * post, comment pages, replies, and comment creation, update and deletion. Reads return Singles,
 * and delete and update are turned into Completables. getPostInfo flattens a post view into a
 * PostInfo. The invalidate methods drop cached entries in those repositories, so later requests
 * are not served from them. The forceUpdate flag on reads is passed straight through.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.posts.CommentView
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.searchposts.CommentsSearchQuery
import com.gartatro.android.app.common_models.searchposts.CreateCommentQuery
import com.gartatro.android.app.common_models.searchposts.ReplySearchQuery
import com.gartatro.android.app.common_models.searchposts.UpdateCommentQuery
import com.gartatro.android.app.features.post.toGartatroPost
import com.gartatro.android.comments.data.OriginalPostInfo
import com.gartatro.android.comments.data.PostCommentsRepository
import com.gartatro.android.comments.data.PostInfo
import com.gartatro.android.comments.data.RefreshRepliesReason
import com.gartatro.android.comments.data.SharePostInfo
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The stored user key in sharedPreferences is read only to decide whether a post belongs to the
 * current user.
 */
class PostCommentsRepositoryImpl(
    private val getPostByIdRepository: SimpleResponseRepository<String, PostView>,
    private val postCommentsRepository: PagedDataRepository<CommentsSearchQuery, CommentView, CommentView>,
    private val postCommentRepliesRepository: CommentRepliesRepository,
    private val createCommentRepository: SimpleResponseRepository<CreateCommentQuery, String?>,
    private val deleteCommentRepository: ActionRepository<String>,
    private val updateCommentRepository: ActionRepository<UpdateCommentQuery>,
    private val sharedPreferences: UserInfoSharedPreferences
) : PostCommentsRepository {
    override fun createComment(query: CreateCommentQuery): Single<String?> {
        return createCommentRepository.request(query)
    }

    override fun deleteComment(id: String): Completable {
        // fromSingle ignores the response value: the Completable completes when the Single
        // succeeds and fails with its error.
        return Completable.fromSingle(deleteCommentRepository.request(id))
    }

    override fun updateComment(query: UpdateCommentQuery): Completable {
        return Completable.fromSingle(updateCommentRepository.request(query))
    }

    override fun getComments(
        query: CommentsSearchQuery,
        forceUpdate: Boolean
    ): Single<List<CommentView>> {
        // forceUpdate goes to the paged repository unchanged; this class keeps no paging state of
        // its own.
        return postCommentsRepository.request(query, forceUpdate)
    }

    override fun getReplies(
        query: ReplySearchQuery,
        forceUpdate: Boolean
    ): Single<List<CommentView>> {
        return postCommentRepliesRepository.request(query, forceUpdate)
    }

    override fun refreshReplies(
        query: ReplySearchQuery,
        reason: RefreshRepliesReason
    ): Single<List<CommentView>> {
        // Maps each reason to a signed step for refreshReplies: REFRESH gives 0, CREATE gives +1
        // and DELETE gives -1. The when has no else branch, so adding an enum value will not
        // compile until it is mapped here.
        val offsetValue = when (reason) {
            RefreshRepliesReason.REFRESH -> 0
            RefreshRepliesReason.CREATE -> 1
            RefreshRepliesReason.DELETE -> -1
        }
        return postCommentRepliesRepository.refreshReplies(query, offsetValue)
    }

    /**
     * Raw fields come straight from the post view's originalPost and counters. Commenting state,
     * original post details and share details come from the converted gartatroPost.
     */
    override fun getPostInfo(postId: String): Single<PostInfo> {
        return getPostByIdRepository.request(postId).map {
            // Converted once per emitted post and reused for every field that needs the converted
            // form.
            val gartatroPost = it.toGartatroPost()
            // isPersonalPost is true only when the owner's key equals the stored user key.
            // sharePostInfo is null when the post has no shareData, and each group name or key is
            // null when that post has no group.
            PostInfo(
                description = it.originalPost.caption,
                owner = it.originalPost.owner,
                commentsCount = it.counters.comments,
                userGroupView = it.originalPost.group,
                isPersonalPost = it.originalPost.owner.key == sharedPreferences.userKey,
                isCommentingDisabled = !gartatroPost.isCommentingEnabled,
                originalPostInfo = OriginalPostInfo(
                    originalPostUserName = gartatroPost.user.userName,
                    originalPostGroupName = gartatroPost.group?.groupName,
                    originalPostGroupKey = gartatroPost.group?.groupKey?.let { groupKey ->
                        GroupChannelKey(
                            key = groupKey.value
                        )
                    },
                    originalPostCaption = gartatroPost.caption,
                    originalPostLocation = gartatroPost.location?.name,
                    originalPostLocationCoordinates = gartatroPost.location?.coordinates,
                    originalPostTimestamp = gartatroPost.timestamp,
                ),
                sharePostInfo = gartatroPost.shareData?.let { sharedPost ->
                    SharePostInfo(
                        sharePostCaption = sharedPost.caption,
                        sharePostGroupName = sharedPost.group?.groupName,
                        sharePostGroupKey = sharedPost.group?.groupKey?.let { groupKey ->
                            GroupChannelKey(
                                key = groupKey.value
                            )
                        },
                        sharePostUserName = sharedPost.user.userName,
                        sharePostTimestamp = sharedPost.timestamp
                    )
                }
            )
        }
    }

    /**
     * Also drops the cached post for the query's postId, so the next getPostInfo refetches it,
     * including its comment counter, together with the comment pages.
     */
    override fun invalidate(query: CommentsSearchQuery) {
        getPostByIdRepository.invalidateCache(query.postId)
        postCommentsRepository.invalidateCache(query)
    }

    /**
     * Only the replies cache for this query is cleared; comment pages and the post stay cached.
     */
    override fun invalidate(query: ReplySearchQuery) {
        postCommentRepliesRepository.invalidateCache(query)
    }

    /**
     * Clears all comment pages and posts, but leaves replies cached; they are cleared only through
     * invalidate(ReplySearchQuery).
     */
    override fun invalidateAll() {
        postCommentsRepository.invalidateAllCache()
        getPostByIdRepository.invalidateAllCache()
    }

    /**
     * Answered from the paged repository's state for this query, without a network call here.
     */
    override fun hasMoreComments(query: CommentsSearchQuery): Boolean {
        return postCommentsRepository.nextPageAvailable(query)
    }
}
