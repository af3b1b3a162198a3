/*
 * Command that sends the contract's channel key value to the reject-follow-request repository and,
 * once that request succeeds, emits its own contract as the result.
 */
package com.gartatro.android.app.features.notification.domain.commands

import com.gartatro.android.app.features.notification.domain.data.RejectUserFollowRequestRepository
import com.gartatro.android.commands.base.Command

import io.reactivex.Single

class RejectFollowRequestCommand<CONTRACT : RejectFollowRequestCommandContract<CONTRACT>> (
        override val contract: CONTRACT,
        private val rejectUserFollowRequestRepository: RejectUserFollowRequestRepository
) : Command<CONTRACT> {
    /**
     * The repository's result is dropped, and its errors pass through unchanged.
     */
    override fun asSingle(): Single<CONTRACT> =
            rejectUserFollowRequestRepository.request(
                    query = contract.channelKey.value)
                    .map { contract }
}
