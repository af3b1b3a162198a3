/*
 * Runs the block request for the contract's user and, when the repository's Completable finishes,
 * emits the same contract back; a failed block reaches the caller as an error from the Single
 * instead.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.channel.BlockUserCommandContract
import io.reactivex.Single

class BlockUserCommand<CONTRACT : BlockUserCommandContract>(
    override val contract: CONTRACT,
    private val blockUserRepository: BlockUserRepository
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
            return blockUserRepository.block(
                contract.userKey
            ).toSingleDefault(contract)
    }

}
