/*
 * Declares the factory that builds remove-from-collection commands for any contract that supplies
 * channel and collection keys.
 */
package com.gartatro.android.app.features.collections.commands

import com.gartatro.android.commands.base.Command

interface CollectionCommandsFactory {
    fun <CONTRACT : RemoveFromCollectionRemotelyCommandContract<CONTRACT>> createCommandRemoveFromCollection(
        commandContract: CONTRACT
    ): Command<CONTRACT>
}
