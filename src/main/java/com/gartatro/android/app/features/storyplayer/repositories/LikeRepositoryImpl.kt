/*
 * Maps the story player's like and unlike actions onto the home channels' like and unlike
 * repositories. Each call is deferred to subscription time and run on the io scheduler.
 */
package com.gartatro.android.app.features.storyplayer.repositories

import com.gartatro.android.app.features.home.channels.repository.UnLikeRepository
import com.gartatro.android.app.features.story_player.story_player_ui.server.LikeRepository
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Single

class LikeRepositoryImpl(
    private val likeRepository: com.gartatro.android.app.features.home.channels.repository.LikeRepository,
    private val unLikeRepository: UnLikeRepository,
    private val schedulersProvider: SchedulersProvider
) : LikeRepository {

    override fun likeMoment(momentId: String): Completable {
        // Both likeMoment and unlikeMoment pass true as the second argument. Both drop the
        // Single's value, so callers only learn success or failure.
        return Single.defer { likeRepository.request(momentId, true) }
            .ignoreElement()
            .subscribeOn(schedulersProvider.io())
    }

    override fun unlikeMoment(momentId: String): Completable {
        return Single.defer { unLikeRepository.request(momentId, true) }
            .ignoreElement()
            .subscribeOn(schedulersProvider.io())
    }
}
