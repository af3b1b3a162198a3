/*
 * Bridges the story player's FollowRepository to three separate app repositories: one follows
 * groups, one follows users, and one cancels follow requests. Every method wraps the underlying
 * call in defer, so the request is built fresh on each subscription, and subscribeOn runs it on
 * the io scheduler. Results are either translated or dropped, so the story player never sees the
 * home-channels types.
 */
package com.gartatro.android.app.features.storyplayer.repositories

import com.gartatro.android.app.common.repositories.groups.FollowGroupRepository
import com.gartatro.android.app.common_models.posts.FollowUserResult
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository
import com.gartatro.android.app.features.story_player.story_player_ui.server.FollowRepository
import com.gartatro.android.app.features.story_player.story_player_ui.server.FollowResult
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Single

class FollowRepositoryImpl(
    private val followGroupRepository: FollowGroupRepository,
    private val followUserRepository: FollowUserRepository,
    private val cancelFollowRequestRepository: CancelFollowRequestRepository,
    private val schedulersProvider: SchedulersProvider
) : FollowRepository {

    override fun followGroup(groupChannelKey: String): Completable {
        return Completable.defer { followGroupRepository.followGroup(groupChannelKey) }
            .subscribeOn(schedulersProvider.io())
    }

    override fun followUser(userChannelKey: String): Single<FollowResult> {
        return Single.defer { followUserRepository.request(userChannelKey) }
            .map {
                // The when has no else branch, so it must cover every FollowUserResult value. A
                // new value there stops this from compiling until it is mapped to a FollowResult.
                when (it) {
                    FollowUserResult.FOLLOWED -> FollowResult.FOLLOWED
                    FollowUserResult.REQUESTED -> FollowResult.REQUESTED
                }
            }
            .subscribeOn(schedulersProvider.io())
    }

    override fun cancelFollowRequest(userChannelKey: String): Completable {
        // ignoreElement discards whatever the cancel request emits, so callers see only completion
        // or the error.
        return Single.defer { cancelFollowRequestRepository.request(userChannelKey) }
            .ignoreElement()
            .subscribeOn(schedulersProvider.io())
    }
}
