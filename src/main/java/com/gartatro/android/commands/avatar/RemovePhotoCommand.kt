/*
 * A command that holds a contract and, through asSingle, emits that same contract at once.
 */
package com.gartatro.android.commands.avatar

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import io.reactivex.Single

class RemovePhotoCommand<CONTRACT : CommandContract>(
    override val contract: CONTRACT
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> = Single.just(contract)
}
