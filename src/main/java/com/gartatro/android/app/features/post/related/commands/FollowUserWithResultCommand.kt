/*
 * Follows a user by key and folds the repository's response back into the contract. asSingle calls
 * request with the contract's user key and maps the emitted value through applyResult. The
 * self-referential bound lets applyResult return the concrete contract type that the Single
 * promises.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.follow.FollowUserWithResultCommandContract

import io.reactivex.Single

class FollowUserWithResultCommand<CONTRACT : FollowUserWithResultCommandContract<CONTRACT>>(
    override val contract: CONTRACT,
    private val followUserRepository: FollowUserRepository
    ) : Command<CONTRACT> {
        override fun asSingle(): Single<CONTRACT> {
            return followUserRepository.request(contract.userKey).map { contract.applyResult(it) }
        }

}
