/*
 * Deletes a moment through the post deletion repository, using the moment id as the post key.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.features.posteditor.repository.DeletePostRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.DeleteMomentRepository
import io.reactivex.Completable
import io.reactivex.Single

class DeleteMomentRepositoryImpl(
    private val deletePostRepository: DeletePostRepository
) : DeleteMomentRepository {
    override fun deleteMoment(momentId: String): Completable {
        // The request starts only on subscription. ignoreElement drops the returned value, so
        // callers see only completion or the error.
        return Single.defer {
            deletePostRepository.request(key = momentId)
        }.ignoreElement()
    }
}
