/*
 * Unblock command whose asSingle calls unblock on UnblockUserRepository with the contract's
 * userKey. toSingleDefault turns the returned Completable into a Single, so the contract is
 * emitted when that call completes, and an error is passed on instead.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.channel.UnBlockUserCommandContract
import io.reactivex.Single

class UnBlockUserCommand<CONTRACT: UnBlockUserCommandContract>(override val contract: CONTRACT,
                                                                private val unblockUserRepository: UnblockUserRepository): Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        return unblockUserRepository.unblock(contract.userKey)
            .toSingleDefault(contract)
    }
}
