/*
 * Implements the factory for injection. It always returns a Remotely command that holds the
 * caller's contract and the injected repository, so no request is made until the command's Single
 * is subscribed.
 */
package com.gartatro.android.app.features.collections.commands

import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepository
import com.gartatro.android.commands.base.Command

import javax.inject.Inject

class CollectionCommandsFactoryImpl @Inject constructor(
    private val deleteChannelsFromMultichannelRepository: DeleteChannelsFromMultichannelRepository
) : CollectionCommandsFactory {

    override fun <CONTRACT : RemoveFromCollectionRemotelyCommandContract<CONTRACT>> createCommandRemoveFromCollection(
        commandContract: CONTRACT
    ): Command<CONTRACT> {
        // This factory never builds the Locally variant; every command it returns calls the
        // repository.
        return RemoveFromCollectionCommand.Remotely(
            contract = commandContract,
            deleteChannelsFromMultichannelRepository
        )
    }
}
