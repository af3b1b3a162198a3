/*
 * Likes a moment by sending its id as the key to the shared like repository.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.features.home.channels.repository.LikeRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.LikeMomentRepository
import io.reactivex.Completable
import io.reactivex.Single

class LikeMomentRepositoryImpl(
    private val likeRepository: LikeRepository
) : LikeMomentRepository {
    override fun likeMoment(momentId: String): Completable {
        // The like request is deferred until subscription and passes forceApiRequest = true.
        // ignoreElement drops the returned value, so only completion or the error reaches callers.
        return Single.defer {
            likeRepository.request(key = momentId, forceApiRequest = true)
        }.ignoreElement()
    }
}
