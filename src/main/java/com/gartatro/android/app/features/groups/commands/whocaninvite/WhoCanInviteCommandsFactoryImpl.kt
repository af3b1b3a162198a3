/*
 * Implements the factory by wrapping each contract in the matching WhoCanInviteCommand subclass.
 * It holds no state and has an empty injectable constructor.
 */
package com.gartatro.android.app.features.groups.commands.whocaninvite

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

import javax.inject.Inject

class WhoCanInviteCommandsFactoryImpl @Inject constructor() : WhoCanInviteCommandsFactory {

    /**
     * The view delegates match on these concrete classes, so returning any other Command type here
     * would leave it matched by neither delegate.
     */
    override fun <CONTRACT : CommandContract> onlyMe(contract: CONTRACT): Command<CONTRACT> {
        return WhoCanInviteCommand.OnlyMeCommand(contract)
    }

    override fun <CONTRACT : CommandContract> everyone(contract: CONTRACT): Command<CONTRACT> {
        return WhoCanInviteCommand.EveryoneCommand(contract)
    }
}
