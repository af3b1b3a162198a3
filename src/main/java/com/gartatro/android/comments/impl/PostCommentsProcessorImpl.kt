/*
 * Builds and caches one comments interactor per post id. Each interactor gets its own data holder,
 * change tracker, remote mediator and CompositeDisposable, built from the injected repositories,
 * mapper and reducer. createPostCommentsInteractor returns the cached interactor for a post and
 * builds one only on the first request. clear() clears every cached interactor and empties the
 * cache, so the next request for any post builds a fresh one. showCommentsView keeps no state: it
 * turns the caption flag into a view config and hands it to the router.
 */
package com.gartatro.android.comments.impl

import com.gartatro.android.comments.PostCommentsProcessor
import com.gartatro.android.comments.data.ActionsRepository
import com.gartatro.android.comments.data.CommentsLikeRepository
import com.gartatro.android.comments.data.PostCommentsCountRepository
import com.gartatro.android.comments.data.PostCommentsRepository
import com.gartatro.android.comments.data.UserInfoRepository
import com.gartatro.android.comments.impl.domain.CommentViewConfig
import com.gartatro.android.comments.impl.domain.CommentViewToPostCommentMapper
import com.gartatro.android.comments.impl.domain.PostCommentsDataReducer
import com.gartatro.android.comments.impl.domain.PostCommentsInteractor
import com.gartatro.android.comments.impl.domain.PostCommentsRouter
import com.gartatro.android.comments.impl.domain.impl.PostCommentsInteractorImpl
import com.gartatro.android.comments.impl.domain.impl.data_holder.PostCommentsDataChanges
import com.gartatro.android.comments.impl.domain.impl.data_holder.PostCommentsDataHolderImpl
import com.gartatro.android.comments.impl.domain.impl.data_holder.PostCommentsDataRemoteMediatorImpl
import com.gartatro.android.comments.impl.domain.impl.data_holder.SequenceObservableFabricImpl
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so every caller that injects this processor shares the interactor cache
 * below.
 */
@Singleton
class PostCommentsProcessorImpl @Inject constructor(
    private val postCommentsRepository: PostCommentsRepository,
    private val commentsLikeRepository: CommentsLikeRepository,
    private val postCommentsRouter: PostCommentsRouter,
    private val actionsRepository: ActionsRepository,
    private val commentViewToPostCommentMapper: CommentViewToPostCommentMapper,
    private val postCommentsDataReducer: PostCommentsDataReducer,
    private val userInfoRepository: UserInfoRepository,
    private val postCommentsCountRepository: PostCommentsCountRepository,
) : PostCommentsProcessor {

    override fun createPostCommentsInteractor(postId: String): PostCommentsInteractor {
        // Local factory, so a new holder, mediator and CompositeDisposable are built only on a
        // cache miss; posts share only the injected dependencies.
        fun createInteractor(): PostCommentsInteractorImpl = PostCommentsInteractorImpl(
            postId,
            PostCommentsDataHolderImpl(
                changes = PostCommentsDataChanges(),
                postCommentsDataRemoteMediator = PostCommentsDataRemoteMediatorImpl(
                    postId = postId,
                    likeRepository = commentsLikeRepository,
                    commentsRepository = postCommentsRepository,
                    actionsRepository = actionsRepository,
                    commentViewToPostCommentMapper = commentViewToPostCommentMapper,
                    postCommentsCountRepository = postCommentsCountRepository,
                ),
                postCommentsDataReducer = postCommentsDataReducer,
                sequenceObservable = SequenceObservableFabricImpl(CompositeDisposable()),
            ),
            userInfoRepository
        )

        // A repeated post id returns the same instance: two calls with "p1" build the interactor
        // once and return it both times.
        return interactors.getOrCreate(postId) {
            createInteractor()
        }
    }

    /**
     * Keyed by post id; entries stay until clear() runs, and the map is filled in the constructor
     * before any method can be called.
     */
    private val interactors: MutableMap<String, PostCommentsInteractor> = mutableMapOf()

    override fun showCommentsView(postId: String, isExpandedCaption: Boolean) {
        // true selects ExpandedCaption and false selects CollapsedCaption.
        val commentViewConfig: CommentViewConfig =
            if (isExpandedCaption) {
                CommentViewConfig.ExpandedCaption
            } else {
                CommentViewConfig.CollapsedCaption
            }
        return postCommentsRouter.showCommentsView(postId, commentViewConfig)
    }

    override fun clear() {
        // Each interactor is cleared before the map is emptied, so none is dropped without its own
        // clear() running.
        interactors.values.forEach { it.clear() }
        interactors.clear()
    }
}

// Returns the cached value for the key, creating and storing it only when absent.
private fun <K, V> MutableMap<K, V>.getOrCreate(key: K, creator: () -> V): V {
    // The elvis check treats a stored null like a missing key; this cannot happen here because the
    // stored values are non-null interactors.
    return get(key) ?: creator().also { this[key] = it }
}
