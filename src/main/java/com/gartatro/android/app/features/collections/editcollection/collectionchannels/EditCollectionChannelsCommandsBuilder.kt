/*
 * Declares how the edit screen gets the commands for one channel row: the same Data goes to both
 * methods, which split the commands into a primary list and a secondary list.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.commands.base.Command

interface EditCollectionChannelsCommandsBuilder {

    data class Data(
        val collectionChannel: CollectionChannelLocalView,
        val collectionKey: String
    )
    fun buildPrimaryCommands(data: Data): List<Command<out EditCollectionChannelsCommandContract>>
    fun buildSecondaryCommands(data: Data): List<Command<out EditCollectionChannelsCommandContract>>
}
