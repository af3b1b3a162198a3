/*
 * A command that carries its contract and, when run, emits that same contract at once as a Single.
 */
package com.gartatro.android.app.features.groups.creator

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

import io.reactivex.Single

class CancelInviteCommand<CONTRACT : CommandContract>(override val contract: CONTRACT) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        return Single.just(contract)
    }
}
