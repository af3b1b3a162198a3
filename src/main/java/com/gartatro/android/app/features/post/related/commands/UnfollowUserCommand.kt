/*
 * Unfollows a user. asSingle sends the raw value inside the contract's userKey to the repository
 * and, once the request succeeds, emits the original contract so the caller can apply that change.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.follow.UnFollowUserCommandContract

import io.reactivex.Single

class UnfollowUserCommand<CONTRACT : UnFollowUserCommandContract<CONTRACT>>(
    override val contract: CONTRACT,
    private val unfollowUserRepository: UnfollowUserRepository
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        return unfollowUserRepository.request(contract.userKey.value)
            .map { contract }
    }
}
