/*
 * Implements the avatar factory by building one concrete command class per method, each holding
 * the contract it was given. No state is kept between calls.
 */
package com.gartatro.android.commands.avatar

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

import javax.inject.Inject

class AvatarCommandsFactoryImpl @Inject constructor(): AvatarCommandsFactory{

    override fun <CONTRACT : CommandContract> createCommandChoosePhotoFromDevice(contract: CONTRACT) : Command<CONTRACT>{
        return ChooseFromGalleryCommand(contract)
    }

    override fun <CONTRACT : CommandContract> createCommandEditCurrentPhoto(contract: CONTRACT) : Command<CONTRACT> {
        return EditCurrentPhotoCommand(contract)
    }

    override fun <CONTRACT : CommandContract> createCommandRemovePhoto(contract: CONTRACT) : Command<CONTRACT>{
        return RemovePhotoCommand(contract)
    }

    override fun <CONTRACT : CommandContract> createCommandTakePhoto(contract: CONTRACT) : Command<CONTRACT>{
        return TakePhotoCommand(contract)
    }

}
