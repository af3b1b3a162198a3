/*
 * Builds the create-collection command lists for a single channel. The primary list comes from the
 * shared common factory as an options command, and the secondary list comes from the feature
 * factory as a channel-removal command.
 */
package com.gartatro.android.app.features.collections.create.commands

import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandsBuilder.Data
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.common.CommonCommandsFactory

import javax.inject.Inject

internal class CreateCollectionCommandsBuilderImpl @Inject constructor(
    private val commonCommandsFactory: CommonCommandsFactory,
    private val createCollectionCommandsFactory: CreateCollectionCommandsFactory
) : CreateCollectionCommandsBuilder {

    /**
     * Wraps data.channel in an Options contract so the common options command knows which channel
     * it targets; the result is always a one-item list.
     */
    override fun buildPrimaryCommands(data: Data): List<Command<out CreateCollectionCommandContract>> {
        return listOf(
            commonCommandsFactory.createCommandOptions(
                CreateCollectionCommandContract.Options(data.channel)
            )
        )
    }

    /**
     * Also always one item: the removal command for data.channel, built through the feature
     * factory.
     */
    override fun buildSecondaryCommands(data: Data): List<Command<out CreateCollectionCommandContract>> {
        return listOf(
            createCollectionCommandsFactory.createCommandRemoveChannel(
                CreateCollectionCommandContract.RemoveChannel(data.channel)
            )
        )
    }
}
