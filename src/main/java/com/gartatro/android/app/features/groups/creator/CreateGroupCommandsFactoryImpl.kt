/*
 * Wraps the given contract in a CancelInviteCommand, which emits that contract unchanged when run;
 * no state is kept.
 */
package com.gartatro.android.app.features.groups.creator

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

import javax.inject.Inject

class CreateGroupCommandsFactoryImpl @Inject constructor() : CreateGroupCommandsFactory {
    override fun <CONTRACT : CommandContract> createCommandCancelInvite(commandContract: CONTRACT): Command<CONTRACT> {
        return CancelInviteCommand(commandContract)
    }
}
