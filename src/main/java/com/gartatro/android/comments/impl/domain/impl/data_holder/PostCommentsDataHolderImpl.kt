/*
 * Holds post comments, starting from an empty PostCommentsData, and hands reducing, remote syncing
 * and sequencing to DataHolderImpl through the injected reducer, mediator and sequence factory.
 * After the base class commits a change, it publishes an event for two change types: a delete
 * request carrying the count of deletion changes held, or a created event carrying the new
 * comment's id. The same changes list is given to the base class and read here for that count.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

import com.gartatro.android.comments.impl.domain.PostCommentDataChange
import com.gartatro.android.comments.impl.domain.PostCommentEvent
import com.gartatro.android.comments.impl.domain.PostCommentsData
import com.gartatro.android.comments.impl.domain.PostCommentsDataHolder
import com.gartatro.android.comments.impl.domain.PostCommentsDataReducer

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

internal class PostCommentsDataHolderImpl @Inject constructor(
    private val changes: PostCommentsDataChanges,
    postCommentsDataRemoteMediator: PostCommentsDataRemoteMediator,
    postCommentsDataReducer: PostCommentsDataReducer,
    sequenceObservable: SequenceObservableFabricImpl,
) : DataHolderImpl<PostCommentsData, PostCommentDataChange>(
    PostCommentsData(null, null, emptyMap()),
    dataReducer = postCommentsDataReducer,
    remoteMediator = postCommentsDataRemoteMediator,
    sequence = sequenceObservable,
    changes = changes
),
    PostCommentsDataHolder {

    /**
     * A PublishSubject does not replay, so observers get only the events emitted after they
     * subscribe.
     */
    private val eventsSubject = PublishSubject.create<PostCommentEvent>()
    override fun observeDataEvents(): Observable<PostCommentEvent> = eventsSubject

    /**
     * The base handling of the commit runs before any event is emitted.
     */
    override fun onChangeCommitted(change: PostCommentDataChange) {
        super.onChangeCommitted(change)

        // Other change types emit nothing. The count covers CommentDeleting entries in the shared
        // list, and add drops an earlier change of the same type for the same comment, so deleting
        // comments a, b, then a again gives 2.
        when (change) {
            is PostCommentDataChange.CommentDeleting -> eventsSubject.onNext(
                PostCommentEvent.OnCommentsDeleteRequested(
                    numberOfComments = changes.numberOfItems(PostCommentDataChange.CommentDeleting::class.java)
                )
            )
            is PostCommentDataChange.CommentCreate -> eventsSubject.onNext(
                PostCommentEvent.OnCommentCreated(
                    commentId = change.commentId
                )
            )
            else -> Unit
        }
    }
}
