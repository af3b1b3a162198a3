/*
 * Declares how the create-collection screen gets its channel-removal command from a RemoveChannel
 * contract.
 */
package com.gartatro.android.app.features.collections.create.commands

import com.gartatro.android.commands.base.Command

interface CreateCollectionCommandsFactory {
    fun createCommandRemoveChannel(
        commandContract: CreateCollectionCommandContract.RemoveChannel
    ): Command<CreateCollectionCommandContract.RemoveChannel>
}
