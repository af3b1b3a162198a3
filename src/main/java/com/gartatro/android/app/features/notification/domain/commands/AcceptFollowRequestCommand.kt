/*
 * Command that sends the contract's channel key value to the accept-follow-request repository and,
 * once that request succeeds, emits its own contract as the result.
 */
package com.gartatro.android.app.features.notification.domain.commands

import com.gartatro.android.app.features.notification.domain.data.AcceptUserFollowRequestRepository
import com.gartatro.android.commands.base.Command

import io.reactivex.Single

class AcceptFollowRequestCommand<CONTRACT : AcceptFollowRequestCommandContract<CONTRACT>> (
        override val contract: CONTRACT,
        private val acceptUserFollowRequestRepository: AcceptUserFollowRequestRepository
) : Command<CONTRACT> {
    /**
     * The repository's result is dropped, and its errors pass through unchanged.
     */
    override fun asSingle(): Single<CONTRACT> =
            acceptUserFollowRequestRepository.request(
                    query = contract.channelKey.value)
                    .map { contract }
}
