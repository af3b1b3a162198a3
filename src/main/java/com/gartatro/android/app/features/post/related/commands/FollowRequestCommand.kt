/*
 * Sends a follow request for the contract's channel key through FollowUserRepository. When the
 * request succeeds, it emits the original contract and discards the repository's result.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.follow.FollowRequestCommandContract

import io.reactivex.Single

class FollowRequestCommand<CONTRACT: FollowRequestCommandContract<CONTRACT>>(
        override val contract: CONTRACT,
        private  val followUserRepository: FollowUserRepository
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        return followUserRepository.request(contract.channelKey.value).map { contract }
    }
}
