/*
 * Rejects a group join request by passing the contract's query to the rejection repository, then
 * emits the same contract once that request succeeds.
 */
package com.gartatro.android.app.features.notification.domain.commands

import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupJoinRequestRepository
import com.gartatro.android.commands.base.Command
import io.reactivex.Single

class RejectGroupJoinRequestCommand<CONTRACT : RejectGroupJoinRequestCommandContract<CONTRACT>>(
        override val contract: CONTRACT,
        private val rejectUserGroupJoinRequestRepository: RejectUserGroupJoinRequestRepository
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        // The whole query object is forwarded as it is, unlike the invite command, which sends
        // only a key value.
        return rejectUserGroupJoinRequestRepository.request(contract.query).map { contract }
    }
}
