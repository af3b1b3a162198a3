/*
 * Writes each media of a post to the database as one Completable. For each media, the media row is
 * inserted, its generated row id is resolved to a media id, and that id is linked to the post's
 * key. The media's variants are then stored under the same id. The repository supplies both the
 * DAO and the conversion helpers.
 */
package com.gartatro.android.app.features.post.repository

import com.gartatro.android.app.features.post.database.posts.PostContentMediaTable
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

private class InsertContentMediasCompletable(
    private val post: GartatroPost,
    private val repository: GartatroPostDbRepositoryImpl
) : () -> Completable {

    override fun invoke(): Completable {

        // An empty medias list completes at once, and the first failing step for any media fails
        // the whole Completable.
        return Observable.fromIterable(post.medias)

            .flatMapCompletable { gartatroPostMedia: GartatroPostMedia ->

                // Insert the media and get its row id.

                Single.defer {
                    // Single.defer holds the insert until subscription, so building the chain
                    // writes nothing by itself.
                    repository.dao.insertPostMedia(
                        with(repository) { gartatroPostMedia.toPostMediaTable() }
                    )
                }

                    // Resolve the media id from the row id.

                    .flatMap { rowId ->
                        repository.dao.requestMediaIdByRowId(rowId)
                    }

                    // Associate the media with the post.

                    .flatMap { mediaId ->
                        repository.dao.insertContentMedia(
                            PostContentMediaTable(
                                postKey = post.postKey,
                                mediaId = mediaId
                            )
                        )
                            .toSingleDefault(mediaId)
                    }

                    .flatMapCompletable { mediaId ->
                        repository.dao.insertPostMediaVariantTable(
                            with(repository) {
                                // The variants need the media id resolved above, so they are
                                // written last in each media's chain.
                                gartatroPostMedia.getPostContentMediaVariants(mediaId)
                            }
                        )
                    }
            }
    }
}
