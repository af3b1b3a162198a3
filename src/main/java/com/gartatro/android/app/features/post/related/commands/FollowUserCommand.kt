/*
 * Sends a follow request for the contract's channel key through FollowUserRepository and emits the
 * original contract on success. The body matches FollowRequestCommand; only the contract type and
 * the delegate that matches it differ.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.follow.FollowUserCommandContract

import io.reactivex.Single

class FollowUserCommand<CONTRACT: FollowUserCommandContract<CONTRACT>>(
        override val contract: CONTRACT,
        private val followUserRepository: FollowUserRepository
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        return followUserRepository.request(contract.channelKey.value).map { contract }
    }

}
