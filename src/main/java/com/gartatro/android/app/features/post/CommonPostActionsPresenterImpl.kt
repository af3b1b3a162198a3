/*
 * Drives the like, save, delete and refresh actions of a post feed, keeping an in-memory list of
 * grid items in step with the server and the view. Like and save requests flip the item's state
 * when they are subscribed and flip it back on error. On success, the post is re-fetched and
 * published on the shared posts update bus. Once attached, the presenter listens to that same bus,
 * so updates and removals from any publisher rewrite the matching feed item and push the new list
 * to the view. Nothing in the feed changes until postsContentData has been assigned.
 */
package com.gartatro.android.app.features.post

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.home.channels.channelfeed.GenericPostFeedContentManager
import com.gartatro.android.app.features.home.channels.channelfeed.GetPostRepository
import com.gartatro.android.app.features.home.channels.channelfeed.PostFeedContentManagerUpdateDataImpl
import com.gartatro.android.app.features.home.channels.repository.LikeRepository
import com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepository
import com.gartatro.android.app.features.home.channels.repository.SavePostRepository
import com.gartatro.android.app.features.home.channels.repository.UnLikeRepository
import com.gartatro.android.app.features.postdetailsview.data.PostDeleted
import com.gartatro.android.app.features.postdetailsview.data.PostUpdateData
import com.gartatro.android.app.features.postdetailsview.data.PostUpdated
import com.gartatro.android.app.features.posteditor.repository.DeletePostRepository
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core_new.domain.posts.PostsUpdateBus
import com.gartatro.android.core_new.domain.posts.model.PostUpdateModel
import com.gartatro.android.posts.ChannelBottomSheetActionPresenter

import timber.log.Timber

import javax.inject.Inject

class CommonPostActionsPresenterImpl @Inject constructor(
    private val likeRepository: LikeRepository,
    private val unLikeRepository: UnLikeRepository,
    private val savePostRepository: SavePostRepository,
    private val removeSavedPostRepository: RemoveSavedPostRepository,
    private val getPostRepository: GetPostRepository,
    private val deletePostRepository: DeletePostRepository,
    private val postFeedContentManager: GenericPostFeedContentManager,
    private val postsUpdateBus: PostsUpdateBus
) : GenericPresenterImpl<CommonPostFeedView>(), CommonPostFeedActionsPresenter {

    /**
     * Assigned by whoever owns the presenter; until then every feed change below is skipped by the
     * isInitialized guards.
     */
    override lateinit var postsContentData: List<FlexGridItem>
    /**
     * Handed to each rebuilt item when an Update arrives, so it must be assigned before the first
     * Update reaches an initialized feed.
     */
    override lateinit var channelActionPresenter: ChannelBottomSheetActionPresenter
    /**
     * Records PostUpdated markers for successful likes and saves, and PostDeleted markers for
     * removed posts.
     */
    override val modifiedPostKeys = hashSetOf<PostUpdateData>()

    override fun attach(view: CommonPostFeedView) {
        super.attach(view)

        // Each attach adds a new subscription to disposables and sends every bus event to
        // onPostUpdated.
        postsUpdateBus.observePostsUpdate()
            .execute(subscriptionContainer = disposables, onNext = ::onPostUpdated)
    }

    private fun onPostUpdated(updateModel: PostUpdateModel) {
        if (!::postsContentData.isInitialized) return

        // Create events are ignored, so new posts are never inserted into this feed.
        when (updateModel) {
            is PostUpdateModel.Update -> refreshCorrespondentFeedContentItem(updateModel.postView)
            is PostUpdateModel.Create -> { /* no action */
            }

            is PostUpdateModel.Remove -> {
                val removalResult =
                    postFeedContentManager.removePostItem(postsContentData, updateModel.postId)
                // The view and the field receive the same filtered list.
                view?.setPostsContentData(removalResult)
                postsContentData = removalResult
                // The Remove branch replaces the post's PostUpdated marker with a PostDeleted one.
                modifiedPostKeys.remove(PostUpdated(updateModel.postId))
                modifiedPostKeys.add(PostDeleted(updateModel.postId))
            }
        }
    }

    /**
     * isSaved is the requested new state. For example, savePost(true, key) shows the item as saved
     * at once; on failure it is set back to false, and a no-connection error is shown only for
     * NoConnectionException.
     */
    override fun savePost(isSaved: Boolean, postKey: String) {
        val request = if (isSaved) {
            savePostRepository.request(postKey)
        } else {
            removeSavedPostRepository.request(postKey)
        }

        request.execute(
            subscriptionContainer = disposables,
            onSubscribe = { setSavedState(postKey, isSaved) },
            onSuccess = {
                refreshPost(postKey)
                modifiedPostKeys.add(PostUpdated(postKey))
            },
            onError = { throwable ->
                setSavedState(postKey, !isSaved)
                if (throwable is GartatroException.NoConnectionException) view?.showNoConnectionError()
            }
        )
    }

    /**
     * This works like savePost, but for likes: isLiked true calls the like repository and false
     * calls the unlike repository, with the same rollback on error.
     */
    override fun likePost(isLiked: Boolean, postKey: String) {
        val request = if (isLiked) {
            likeRepository.request(postKey)
        } else {
            unLikeRepository.request(postKey)
        }

        request.execute(
            subscriptionContainer = disposables,
            onSubscribe = { setLikeState(postKey, isLiked) },
            onSuccess = {
                refreshPost(postKey)
                modifiedPostKeys.add(PostUpdated(postKey))
            },
            onError = { throwable ->
                setLikeState(postKey, !isLiked)
                if (throwable is GartatroException.NoConnectionException) view?.showNoConnectionError()
            }
        )
    }

    /**
     * The cache is invalidated first so that request does not return the stale copy. The fresh
     * post goes to the bus rather than straight into the feed, so this presenter updates its list
     * through onPostUpdated, and other subscribers see it too.
     */
    override fun refreshPost(postKey: String) {
        getPostRepository.invalidateCache(postKey)
        getPostRepository.request(postKey).execute(
            subscriptionContainer = disposables,
            onSuccess = { newPost ->
                postsUpdateBus.publishPostUpdate(PostUpdateModel.Update(newPost))
            }
        )
    }

    /**
     * The feed loses the post only through the Remove event published on success; failures are
     * only logged, and the feed is left as it was.
     */
    override fun deletePost(postKey: String) {
        deletePostRepository.request(postKey, true)
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    postsUpdateBus.publishPostUpdate(PostUpdateModel.Remove(postKey))
                },
                onError = {
                    Timber.e(it)
                }
            )
    }

    /**
     * Swaps in the new post view, passing this presenter and channelActionPresenter as the rebuilt
     * item's action handlers.
     */
    private fun refreshCorrespondentFeedContentItem(postView: PostView) {
        if (!::postsContentData.isInitialized) return

        postsContentData = postFeedContentManager.updatePostItem(
            data = PostFeedContentManagerUpdateDataImpl(
                feedContent = postsContentData,
                newPostView = postView,
                postActionPresenter = this,
                channelBottomSheetActionPresenter = channelActionPresenter
            )
        )

        view?.setPostsContentData(postsContentData)
    }

    /**
     * This method is called with the requested state on subscribe and with its opposite on error,
     * so a failed request restores the earlier display.
     */
    private fun setLikeState(postKey: String, newLikeState: Boolean) {
        if (!::postsContentData.isInitialized) return

        postsContentData =
            postFeedContentManager.updateLikeState(postsContentData, postKey, newLikeState)
        view?.setPostsContentData(postsContentData)
    }

    /**
     * This is the saved-state counterpart of setLikeState, with the same subscribe and rollback
     * pattern.
     */
    private fun setSavedState(postKey: String, newSaveState: Boolean) {
        if (!::postsContentData.isInitialized) return

        postsContentData =
            postFeedContentManager.updateSavedState(postsContentData, postKey, newSaveState)
        view?.setPostsContentData(postsContentData)
    }
}
