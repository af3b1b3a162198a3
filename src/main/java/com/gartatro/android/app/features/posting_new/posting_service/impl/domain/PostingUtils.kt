/*
 * Deletes posts from the database, then clears each post's temporary files, all as one
 * Completable.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceDbRepository
import io.reactivex.Completable

/**
 * File clearing starts only after the rows are removed. onErrorComplete turns any error from
 * either step into completion. An empty id list still calls removePosts, and the empty concat
 * completes at once.
 */
internal fun deletePostsWithTemporaryFiles(
        postIdsToDelete: List<String>,
        dbRepository: PostingServiceDbRepository,
        mediaManagementService: MediaManagementService
): Completable {
    return Completable
            .defer { dbRepository.removePosts(postIdsToDelete) }
            .andThen(
                    // Runs in order per id; a failure on one id skips the remaining ids.
                    Completable.concat(postIdsToDelete.map { mediaManagementService.clearTemporaryFiles(it) })
            )
            .onErrorComplete()
}
