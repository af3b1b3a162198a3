/*
 * Sends the cancel-follow-request call for the contract's user, passing the raw value inside
 * userKey, and maps whatever the repository's Single emits onto the original contract, so callers
 * get back what they sent.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.follow.CancelFollowRequestCommandContract
import io.reactivex.Single

class CancelFollowRequestCommand<CONTRACT : CancelFollowRequestCommandContract<CONTRACT>>(
    override val contract: CONTRACT,
    private val cancelFollowRequestRepository: CancelFollowRequestRepository
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        return cancelFollowRequestRepository.request(
            contract.userKey.value
        ).map { contract }
    }

}
