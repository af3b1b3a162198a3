/*
 * Rejects a group invitation through the repository, using the contract's channel key as the key.
 */
package com.gartatro.android.app.features.notification.domain.commands

import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupInvitationRepository
import com.gartatro.android.commands.base.Command
import io.reactivex.Single

class RejectGroupInviteCommand<CONTRACT : RejectGroupInviteCommandContract<CONTRACT>>(
        override val contract: CONTRACT,
        private val rejectUserGroupInvitationRepository: RejectUserGroupInvitationRepository
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        // map throws away the repository's result and emits the contract instead; if the request
        // fails, the error reaches subscribers without passing through map.
        return rejectUserGroupInvitationRepository.request(contract.channelKey.value).map { contract }
    }
}
