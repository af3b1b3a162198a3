/*
 * Updates a post on the server and then mirrors the same change into the local post database. The
 * old and new UpdatePostState are both converted to EditPostState for UpdatePostRepository. The
 * cached post is then rewritten with applyPostingUiUpdate, so both stores get the same edit.
 */
package com.gartatro.android.app.features.posting.repository

import com.gartatro.android.app.common_models.posts.Place
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posteditor.repository.EditPostState
import com.gartatro.android.app.features.posteditor.repository.UpdatePostData
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepository
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.app.features.posting_new.posting_ui.data.PostingUiUpdatePostRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.model.PostingUiUpdatePostData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.model.UpdatePostState
import com.gartatro.android.common.generic.getOrNull
import io.reactivex.Completable

class PostingUiUpdatePostRepositoryImpl(
    private val updatePostRepository: UpdatePostRepository,
    private val postsDbRepository: GartatroPostDbRepository
) : PostingUiUpdatePostRepository {

    /**
     * andThen starts the database step only after the server update completes. If the server call
     * errors, the chain ends with that error and nothing is written locally.
     */
    override fun updatePost(data: PostingUiUpdatePostData): Completable =
        updatePostRepository.updatePost(
            UpdatePostData(
                postKey = data.postId,
                oldState = data.oldUpdatePostState.toEditPostState(),
                newState = data.newUpdatePostState.toEditPostState()
            )
        ).andThen(updatePostInDb(data))

    /**
     * Reads the cached post as an optional and writes back an updated copy. When the post is not
     * in the database it completes without writing, so an edit never inserts a post that was not
     * cached.
     */
    private fun updatePostInDb(data: PostingUiUpdatePostData): Completable =
        postsDbRepository.requestPost(data.postId)
            .flatMapCompletable { optionalDbPost ->
                val dbPost = optionalDbPost.getOrNull()

                if (dbPost == null) {
                    Completable.complete()
                } else {
                    postsDbRepository.updateOrInsertPost(dbPost.applyPostingUiUpdate(data))
                }
            }

    /**
     * A null sharingAccess or location passes through as null rather than being filled in.
     */
    private fun UpdatePostState.toEditPostState(): EditPostState =
        EditPostState(
            caption = caption,
            isCommentsDisabled = disableComments,
            sharingAccess = sharingAccess?.toPostViewSharingAccess(),
            place = location?.toPlace()
        )

    /**
     * Reverses the mapping used when building EditPostData: NO_ONE goes back to NONE and
     * MUTUAL_FOLLOWERS goes back to FOLLOWERS.
     */
    private fun PostSharingAccess.toPostViewSharingAccess(): PostView.SharingAccess =
        when (this) {
            PostSharingAccess.EVERYONE -> PostView.SharingAccess.EVERYONE
            PostSharingAccess.NO_ONE -> PostView.SharingAccess.NONE
            PostSharingAccess.MUTUAL_FOLLOWERS -> PostView.SharingAccess.FOLLOWERS
        }

    /**
     * Splits coordinates into lat and lng and unwraps each term to its termValue string; the
     * address is not carried.
     */
    private fun PostLocation.toPlace(): Place =
        Place(
            lat = coordinates.latitude,
            lng = coordinates.longitude,
            name = name,
            terms = terms.map { it.termValue }
        )
}
