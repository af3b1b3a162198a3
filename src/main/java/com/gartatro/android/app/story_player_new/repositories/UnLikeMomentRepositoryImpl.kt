/*
 * Removes the like from a moment by delegating to the shared unlike repository and reports only
 * completion or failure.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.features.home.channels.repository.UnLikeRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.UnLikeMomentRepository
import io.reactivex.Completable
import io.reactivex.Single

class UnLikeMomentRepositoryImpl(private val unLikeRepository: UnLikeRepository) : UnLikeMomentRepository {
    override fun unLikeMoment(momentId: String): Completable {
        // defer delays the request until subscription, and forceApiRequest makes it call the API
        // each time. ignoreElement then drops the response value.
        return Single.defer { unLikeRepository.request(momentId, forceApiRequest = true) }.ignoreElement()
    }
}
