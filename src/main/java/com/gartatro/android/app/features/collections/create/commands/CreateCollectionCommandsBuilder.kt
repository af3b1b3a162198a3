/*
 * Builds the command lists for one channel row on the create-collection screen.
 */
package com.gartatro.android.app.features.collections.create.commands

import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.commands.base.Command

interface CreateCollectionCommandsBuilder {

    /**
     * Wraps the one channel that both command lists are built for.
     */
    data class Data(val channel: CollectionChannelLocalView)

    fun buildPrimaryCommands(data: Data): List<Command<out CreateCollectionCommandContract>>
    fun buildSecondaryCommands(data: Data): List<Command<out CreateCollectionCommandContract>>
}
