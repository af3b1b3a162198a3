/*
 * Applies each GartatroPostDataChange to the local post database through GartatroPostDbRepository,
 * returning one Completable per change. push routes each change type to a private helper. The like
 * and save helpers read the post inside withTransaction and rewrite it only when its flag differs.
 * They then add the post to, or drop it from, the personal liked or saved query list, and the list
 * helpers wrap that work in checkTransaction. A post missing from the database turns the like,
 * save and commenting updates into no-ops.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.serializePostsSourceFactoryRequest
import com.gartatro.android.common.FollowUserStatus
import com.gartatro.android.common.extensions.addNotNull
import com.gartatro.android.common.generic.getOrNull

import io.reactivex.Completable

import javax.inject.Inject

class PostDataLocalMediatorImpl @Inject constructor(
    val userInfoSharedPreferences: UserInfoSharedPreferences,
    val gartatroPostDbRepository: GartatroPostDbRepository,
) : PostDataLocalMediator {
    /**
     * View needs no local write and completes at once, and CancelFollowRequest sets the same
     * NOT_FOLLOWING status as UnFollow. The when is an exhaustive expression with no else, so a
     * new change type will not compile until it gets a branch here.
     */
    override fun push(change: GartatroPostDataChange): Completable {
        return when (change) {
            is GartatroPostDataChange.View -> Completable.complete()
            is GartatroPostDataChange.Like -> updateLike(change.postKey, true)
            is GartatroPostDataChange.UnLike -> updateLike(change.postKey, false)
            is GartatroPostDataChange.Save -> updateSave(change.postKey, true)
            is GartatroPostDataChange.UnSave -> updateSave(change.postKey, false)
            is GartatroPostDataChange.Delete -> gartatroPostDbRepository.deletePost(change.postKey)
            is GartatroPostDataChange.Block -> updateBlocking(change.userKey, true)
            is GartatroPostDataChange.UnBlock -> updateBlocking(change.userKey, false)
            is GartatroPostDataChange.Follow -> updateFollow(change.userKey, FollowUserStatus.FOLLOWING)
            is GartatroPostDataChange.UnFollow -> updateFollow(change.userKey, FollowUserStatus.NOT_FOLLOWING)
            is GartatroPostDataChange.FollowGroup -> updateFollowGroup(change.groupKey, true)
            is GartatroPostDataChange.CancelFollowRequest -> updateFollow(change.userKey, FollowUserStatus.NOT_FOLLOWING)
            is GartatroPostDataChange.EnableCommenting -> updateIsCommenting(change.postKey, true)
            is GartatroPostDataChange.DisableCommenting -> updateIsCommenting(change.postKey, false)
        }
    }

    /**
     * Example: Save on a post already marked saved skips the row write but still attaches the post
     * to the top of the PersonalSaved list. The list is kept in step even when the flag was
     * already set.
     */
    private fun updateSave(postKey: String, saved: Boolean) = gartatroPostDbRepository.withTransaction {
        gartatroPostDbRepository.requestPost(postKey)
            .flatMapCompletable {
                val post = it.getOrNull()
                // getOrNull unwraps the repository's optional result; with no post, neither the
                // row nor the saved list is touched.
                if (post == null) {
                    Completable.complete()
                } else {
                    val postUpdateCompletable =
                        if (post.isSaved == saved) {
                            Completable.complete()
                        } else {
                            gartatroPostDbRepository.updateOrInsertPost(post.copy(isSaved = saved))
                        }
                    // defer postpones building the list update until the post write has completed,
                    // and a failed write means the list update never runs.
                    postUpdateCompletable.andThen(Completable.defer { updateSavedList(post.postKey, saved) })
                }
            }
    }

    /**
     * Group and user follow states go straight to a single repository call, without reading any
     * post first.
     */
    private fun updateFollowGroup(groupKey: String, follow: Boolean) =
        gartatroPostDbRepository.updateGroupWithFollowingStatus(groupKey, follow)

    /**
     * Blocking deletes the user's stored posts; unblocking writes nothing and brings none of them
     * back.
     */
    private fun updateBlocking(userKey: String, blocking: Boolean) =
        if (blocking) {
            gartatroPostDbRepository.deletePostForOwner(userKey)
        } else {
            Completable.complete()
        }

    private fun updateFollow(userKey: String, followUserStatus: FollowUserStatus) =
        gartatroPostDbRepository.updateUserWithFollowingStatus(userKey, followUserStatus)

    private fun updateLike(postKey: String, liked: Boolean) = gartatroPostDbRepository.withTransaction {
        gartatroPostDbRepository.requestPost(postKey)
            .flatMapCompletable {
                val post = it.getOrNull()
                if (post == null) {
                    Completable.complete()
                } else {
                    val postUpdateCompletable =
                        if (post.isLiked == liked) {
                            Completable.complete()
                        } else {
                            gartatroPostDbRepository.updateOrInsertPost(
                                post.copy(
                                    isLiked = liked,
                                    likeCount = post.likeCount + if (liked) 1 else -1,
                                    likedByAvatarsUrls = if (liked) {
                                        post.likedByAvatarsUrls.toMutableList().apply {
                                            // The current user's image link, read from shared
                                            // preferences, is appended to the avatars on a like.
                                            addNotNull(userInfoSharedPreferences.userImageLink)
                                        }
                                    } else {
                                        post.likedByAvatarsUrls.toMutableList().apply {
                                            // removeAll drops every entry equal to the user's
                                            // link, not only the first, so duplicates are cleared
                                            // too.
                                            removeAll { url -> url == userInfoSharedPreferences.userImageLink }
                                        }
                                    },
                                ),
                            )
                        }
                    postUpdateCompletable.andThen(Completable.defer { updateLikedList(post.postKey, liked) })
                }
            }
    }

    /**
     * Unlike like and save, this runs outside withTransaction and changes no query list; it writes
     * only when isCommentingEnabled actually differs.
     */
    private fun updateIsCommenting(postKey: String, isCommentingEnabled: Boolean) =
        gartatroPostDbRepository.requestPost(postKey)
            .flatMapCompletable {
                val post = it.getOrNull()
                if (post == null) {
                    Completable.complete()
                } else {
                    if (post.isCommentingEnabled == isCommentingEnabled) {
                        Completable.complete()
                    } else {
                        gartatroPostDbRepository.updateOrInsertPost(
                            post.copy(isCommentingEnabled = isCommentingEnabled),
                        )
                    }
                }
            }

    /**
     * The serialized PersonalSaved request is the query key: saving attaches the post at the top
     * of that query's list, and unsaving deletes it from the list.
     */
    private fun updateSavedList(postKey: String, saved: Boolean) =
        gartatroPostDbRepository.checkTransaction {
            if (saved) {
                gartatroPostDbRepository.attachPostToQueryTop(
                    serializePostsSourceFactoryRequest(PostsSourceFactoryRequest.PersonalSaved()),
                    postKey,
                )
            } else {
                gartatroPostDbRepository.deletePostsForQuery(
                    serializePostsSourceFactoryRequest(PostsSourceFactoryRequest.PersonalSaved()),
                    listOf(postKey),
                )
            }
        }

    /**
     * Same as updateSavedList but for the serialized PersonalLiked query.
     */
    private fun updateLikedList(postKey: String, liked: Boolean) =
        gartatroPostDbRepository.checkTransaction {
            if (liked) {
                gartatroPostDbRepository.attachPostToQueryTop(
                    serializePostsSourceFactoryRequest(PostsSourceFactoryRequest.PersonalLiked()),
                    postKey,
                )
            } else {
                gartatroPostDbRepository.deletePostsForQuery(
                    serializePostsSourceFactoryRequest(PostsSourceFactoryRequest.PersonalLiked()),
                    listOf(postKey),
                )
            }
        }
}
