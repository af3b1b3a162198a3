/*
 * Defines the two invite-restriction choices as a sealed pair of commands, each of which just
 * carries a contract. asSingle emits that contract at once, so only the subclass itself tells the
 * choices apart, and the view delegates rely on that.
 */
package com.gartatro.android.app.features.groups.commands.whocaninvite

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

import io.reactivex.Single

sealed class WhoCanInviteCommand<CONTRACT : CommandContract> : Command<CONTRACT> {

    class EveryoneCommand<CONTRACT : CommandContract>(override val contract: CONTRACT) : WhoCanInviteCommand<CONTRACT>() {

        override fun asSingle(): Single<CONTRACT> {
            return Single.just(contract)
        }
    }

    class OnlyMeCommand<CONTRACT : CommandContract>(override val contract: CONTRACT) : WhoCanInviteCommand<CONTRACT>() {

        override fun asSingle(): Single<CONTRACT> {
            return Single.just(contract)
        }
    }
}
