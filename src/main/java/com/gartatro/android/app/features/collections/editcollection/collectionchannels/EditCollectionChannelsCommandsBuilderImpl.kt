/*
 * Builds the command lists for a channel row by wrapping contract payloads with two injected
 * factories. The primary list holds one options command, made by the common factory. The secondary
 * list holds one removal command, made by the collection factory.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import com.gartatro.android.app.features.collections.commands.CollectionCommandsFactory
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.common.CommonCommandsFactory
import javax.inject.Inject

class EditCollectionChannelsCommandsBuilderImpl @Inject constructor(
    private val commonCommandsFactory: CommonCommandsFactory,
    private val collectionCommandsFactory: CollectionCommandsFactory
) : EditCollectionChannelsCommandsBuilder {
    override fun buildPrimaryCommands(data: EditCollectionChannelsCommandsBuilder.Data): List<Command<out EditCollectionChannelsCommandContract>> {
        // Each call creates a new Option payload from the Data fields.
        return listOf(
            commonCommandsFactory.createCommandOptions(
                EditCollectionChannelsCommandContract.Option(data.collectionChannel, data.collectionKey)
            ),
        )
    }

    override fun buildSecondaryCommands(data: EditCollectionChannelsCommandsBuilder.Data): List<Command<out EditCollectionChannelsCommandContract>> {
        // Passes null as the response because none exists yet; applyResult later returns a copy
        // that carries it.
        return listOf(
            collectionCommandsFactory.createCommandRemoveFromCollection(
                EditCollectionChannelsCommandContract.RemoveFromCollection(
                    data.collectionChannel, data.collectionKey, null
                )
            )
        )
    }
}
