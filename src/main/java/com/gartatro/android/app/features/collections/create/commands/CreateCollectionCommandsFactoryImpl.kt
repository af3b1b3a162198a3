/*
 * Supplies the channel-removal command by reusing the local removal command from the collections
 * commands package.
 */
package com.gartatro.android.app.features.collections.create.commands

import com.gartatro.android.app.features.collections.commands.RemoveFromCollectionCommand
import com.gartatro.android.commands.base.Command

import javax.inject.Inject

internal class CreateCollectionCommandsFactoryImpl @Inject constructor() : CreateCollectionCommandsFactory {

    /**
     * Generic casts are not checked at runtime because of type erasure; the suppression only
     * silences that compiler warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createCommandRemoveChannel(commandContract: CreateCollectionCommandContract.RemoveChannel):
            Command<CreateCollectionCommandContract.RemoveChannel> {
        return RemoveFromCollectionCommand.Locally(commandContract) as Command<CreateCollectionCommandContract.RemoveChannel>
    }
}
