/*
 * Saves a post by writing its table row, then its preview media, content medias and liked-by data.
 * andThen subscribes each deferred step only after the previous one completes, and the first
 * failure stops the rest.
 */
package com.gartatro.android.app.features.post.repository

import com.gartatro.android.app.features.post.model.GartatroPost
import io.reactivex.Completable

private class UpdateOrInsertPostCompletable(
    private val post: GartatroPost,
    private val repository: GartatroPostDbRepositoryImpl
) : () -> Completable {

    override fun invoke(): Completable {

        return Completable
            .defer { repository.dao.insertPosts(listOf(with(repository) { post.getPostTableData() })) }

            .andThen(Completable.defer { repository.insertPreviewMedia(post) })

            .andThen(Completable.defer { repository.insertContentMedias(post) })

            .andThen(Completable.defer { repository.insertLikedBy(post) })
    }
}
