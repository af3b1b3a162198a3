/*
 * Command that passes the contract's whole join-request query to the accept-group-join-request
 * repository and, once that request succeeds, emits its own contract as the result.
 */
package com.gartatro.android.app.features.notification.domain.commands

import com.gartatro.android.app.features.notification.domain.data.AcceptUserGroupJoinRequestRepository
import com.gartatro.android.commands.base.Command

import io.reactivex.Single

class AcceptGroupJoinRequestCommand<CONTRACT : AcceptGroupJoinRequestCommandContract<CONTRACT>> (
        override val contract: CONTRACT,
        private val acceptUserGroupJoinRequestRepository: AcceptUserGroupJoinRequestRepository
) : Command<CONTRACT> {
    /**
     * The repository's result is dropped; its errors pass through unchanged.
     */
    override fun asSingle(): Single<CONTRACT> =
            acceptUserGroupJoinRequestRepository.request(contract.query)
                    .map { contract }

}
