/*
 * Creates the cancel-invite command for any contract type the caller supplies.
 */
package com.gartatro.android.app.features.groups.creator

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

interface CreateGroupCommandsFactory {
    fun <CONTRACT : CommandContract> createCommandCancelInvite(commandContract: CONTRACT): Command<CONTRACT>
}
