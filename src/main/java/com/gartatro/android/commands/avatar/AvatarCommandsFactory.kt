/*
 * Declares one factory method per avatar photo action, and each method wraps the caller's contract
 * in a command typed by that same contract.
 */
package com.gartatro.android.commands.avatar

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

interface AvatarCommandsFactory {
    fun <CONTRACT: CommandContract> createCommandChoosePhotoFromDevice(contract: CONTRACT): Command<CONTRACT>
    fun <CONTRACT: CommandContract> createCommandTakePhoto(contract: CONTRACT): Command<CONTRACT>
    fun <CONTRACT: CommandContract> createCommandRemovePhoto(contract: CONTRACT): Command<CONTRACT>
    fun <CONTRACT: CommandContract> createCommandEditCurrentPhoto(contract: CONTRACT): Command<CONTRACT>
}
