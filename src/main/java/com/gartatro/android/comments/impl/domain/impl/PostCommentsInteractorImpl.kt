/*
 * Turns each user action on one post's comments into a PostCommentDataChange committed to
 * PostCommentsDataHolder, which owns the comment state. Reads such as observePostComments,
 * observeDataEvents and hasMore are passed straight through to it. Every commit is a Completable
 * started with execute inside one of two CompositeDisposable containers. Deletions go into their
 * own container so they can be cancelled during an undo window without touching other requests,
 * and clear() disposes only the general container.
 */
package com.gartatro.android.comments.impl.domain.impl

import com.gartatro.android.app.common_models.complaint.ComplaintRequestBody
import com.gartatro.android.comments.data.UserInfoRepository
import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.comments.impl.domain.PostCommentDataChange
import com.gartatro.android.comments.impl.domain.PostCommentEvent
import com.gartatro.android.comments.impl.domain.PostCommentsData
import com.gartatro.android.comments.impl.domain.PostCommentsDataHolder
import com.gartatro.android.comments.impl.domain.PostCommentsInteractor
import com.gartatro.android.comments.model.PostCommentsUpdateModel
import com.gartatro.android.common.extensions.execute
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

internal class PostCommentsInteractorImpl(
    private val postId: String,
    private val postCommentsDataHolder: PostCommentsDataHolder,
    private val userInfoRepository: UserInfoRepository
) : PostCommentsInteractor {
    /**
     * PublishSubject, so subscribers of observePostCommentsUpdates get only values pushed after
     * they subscribe; it is exposed directly as an Observable.
     */
    private val commentsUpdateBus: PublishSubject<PostCommentsUpdateModel> = PublishSubject.create()

    private val disposableContainer: CompositeDisposable = CompositeDisposable()
    /**
     * Holds only the delayed delete chains started by deleteComment; it is cleared by
     * tryCancelDeleteAll and not by clear().
     */
    private val deleteContainer: CompositeDisposable = CompositeDisposable()
    override fun observeDataEvents(): Observable<PostCommentEvent> {
        return postCommentsDataHolder.observeDataEvents()
    }

    override fun observePostCommentsUpdates(): Observable<PostCommentsUpdateModel> {
        return commentsUpdateBus
    }

    override fun createComment(text: String, rootCommentId: String?, replyCommentId: String?) {
        // The current user is fetched first, and the create change is committed only after getMe
        // succeeds, carrying that user as owner; the CommentId is built from the fixed text NO_ID
        // together with replyCommentId.
        userInfoRepository.getMe()
            .flatMapCompletable { me ->
                postCommentsDataHolder.commit(
                    PostCommentDataChange.CommentCreate(
                        commentId = CommentId("NO_ID", replyCommentId),
                        postId = postId,
                        text = text,
                        owner = me
                    )
                )
            }
            .execute(subscriptionContainer = disposableContainer)
    }

    override fun tryCancelDeleteAll() {
        // Clearing first disposes every delete still waiting in its delay, so no final
        // CommentDelete is committed for it; the revert then rolls back all CommentDeleting
        // changes and runs in disposableContainer, which this clear does not touch.
        deleteContainer.clear()
        postCommentsDataHolder.revert {
            it is PostCommentDataChange.CommentDeleting
        }
            .execute(subscriptionContainer = disposableContainer)
    }

    override fun deleteComment(commentId: CommentId) {
        // Two-stage delete: CommentDeleting is committed at once, then after
        // UNDO_COMMENT_REMOVE_TIME (10 * 1000 ms = 10 s) CommentDelete is committed; if
        // tryCancelDeleteAll runs within those 10 s, the chain is disposed and the second commit
        // never happens.
        postCommentsDataHolder.commit(PostCommentDataChange.CommentDeleting(commentId))
            .delay(UNDO_COMMENT_REMOVE_TIME, TimeUnit.MILLISECONDS)
            .andThen(postCommentsDataHolder.commit(PostCommentDataChange.CommentDelete(commentId)))
            .execute(subscriptionContainer = deleteContainer)
    }

    override fun updateComment(commentId: CommentId, text: String) {
        postCommentsDataHolder.commit(PostCommentDataChange.CommentText(commentId, text))
            .execute(subscriptionContainer = disposableContainer)
    }

    override fun likeComment(commentId: CommentId) {
        postCommentsDataHolder.commit(PostCommentDataChange.CommentLike(commentId, true))
            .execute(subscriptionContainer = disposableContainer)
    }

    override fun unLikeComment(commentId: CommentId) {
        postCommentsDataHolder.commit(PostCommentDataChange.CommentLike(commentId, false))
            .execute(subscriptionContainer = disposableContainer)
    }

    override fun observePostComments(): Observable<PostCommentsData> =
        postCommentsDataHolder.observe()

    override fun hasMore(): Boolean = postCommentsDataHolder.hasMoreData()


    override fun loadReplies(commentId: CommentId) {
        postCommentsDataHolder.commit(PostCommentDataChange.GetReplies(commentId))
            .execute(subscriptionContainer = disposableContainer)
    }

    override fun clearReplies(commentId: CommentId) {
        postCommentsDataHolder.commit(PostCommentDataChange.ClearReplies(commentId))
            .execute(subscriptionContainer = disposableContainer)
    }

    override fun clear() {
        // Stops pending work in disposableContainer only; pending deletes in deleteContainer are
        // left running.
        disposableContainer.clear()
    }

    override fun loadMore() {
        // The GetComments commit is subscribed only after the GetPostData commit completes,
        // because andThen waits for the first; if the first fails, the second is skipped.
        postCommentsDataHolder.commit(PostCommentDataChange.GetPostData)
            .andThen(postCommentsDataHolder.commit(PostCommentDataChange.GetComments))
            .execute(subscriptionContainer = disposableContainer)
    }

    override fun load() {
        // Unlike loadMore, this invalidates the holder's data synchronously before the same
        // GetPostData-then-GetComments chain starts.
        postCommentsDataHolder.invalidateData()
        postCommentsDataHolder.commit(PostCommentDataChange.GetPostData)
            .andThen(postCommentsDataHolder.commit(PostCommentDataChange.GetComments))
            .execute(subscriptionContainer = disposableContainer)

    }

    override fun unfollowChannel(channelKey: String) {
        postCommentsDataHolder.commit(PostCommentDataChange.UnFollowChannel(channelKey))
            .execute(subscriptionContainer = disposableContainer)
    }

    override fun blockChannel(channelKey: String) {
        postCommentsDataHolder.commit(PostCommentDataChange.BlockChannel(channelKey))
            .execute(subscriptionContainer = disposableContainer)
    }

    override fun complaintChannel(complaintRequestBody: ComplaintRequestBody, onCompleteCallback:()->Unit) {
        postCommentsDataHolder.commit(PostCommentDataChange.ComplaintChannel(complaintRequestBody.entity_key, complaintRequestBody))
            .execute(subscriptionContainer = disposableContainer, onComplete = onCompleteCallback)
    }

    override fun complaintComment(complaintRequestBody: ComplaintRequestBody, onCompleteCallback:()->Unit) {
        // The comment id comes from childEntityKey, falling back to an empty string when it is
        // null; onCompleteCallback is handed to execute as its completion handler.
        postCommentsDataHolder.commit(PostCommentDataChange.CommentComplaint(CommentId(complaintRequestBody.childEntityKey ?: ""), complaintRequestBody))
            .execute(subscriptionContainer = disposableContainer, onComplete = onCompleteCallback)
    }

}

/**
 * Undo window for deleteComment in milliseconds: 10 * 1000 = 10,000 ms.
 */
private const val UNDO_COMMENT_REMOVE_TIME = 10 * 1000L
