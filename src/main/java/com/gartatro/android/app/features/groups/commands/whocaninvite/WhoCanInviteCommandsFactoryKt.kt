/*
 * Builds the two invite options as one list through the given factory, with only-me first and then
 * everyone. The annotation sets the JVM class name for this top-level function and has to sit
 * above the package line.
 */
@file:JvmName("WhoCanInviteCommandsFactoryKt")

package com.gartatro.android.app.features.groups.commands.whocaninvite

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

fun <BASE_CONTRACT : CommandContract, ONLY_ME_CONTRACT : BASE_CONTRACT, EVERYONE_CONTRACT : BASE_CONTRACT> createWhoCanInviteCommands(
    whoCanInviteCommandsFactory: WhoCanInviteCommandsFactory, onlyMeContract: ONLY_ME_CONTRACT, everyoneContract: EVERYONE_CONTRACT
): List<Command<BASE_CONTRACT>> {

    return listOf(
        whoCanInviteCommandsFactory.onlyMe<BASE_CONTRACT>(onlyMeContract),
        whoCanInviteCommandsFactory.everyone<BASE_CONTRACT>(everyoneContract)
    )
}
