/*
 * Holds the command payloads for the collection channel editing screen. It is a sealed hierarchy
 * whose two cases both carry the channel view and the collection key, so code that takes the base
 * type can read either field without a type check.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.collections.commands.RemoveFromCollectionRemotelyCommandContract
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.commands.base.CommandContract

sealed class EditCollectionChannelsCommandContract(
    open val collectionChannel: CollectionChannelLocalView,
    open val collectionKey: String
) : CommandContract {

    data class Option(
        override val collectionChannel: CollectionChannelLocalView,
        override val collectionKey: String
    ) : EditCollectionChannelsCommandContract(collectionChannel, collectionKey)

    data class RemoveFromCollection(
        override val collectionChannel: CollectionChannelLocalView,
        override val collectionKey: String,
        val response: DeleteChannelsFromMultichannelResponse?,
    ) : EditCollectionChannelsCommandContract(collectionChannel, collectionKey),
        RemoveFromCollectionRemotelyCommandContract<RemoveFromCollection> {
        /**
         * Derived once from the channel when the object is built; the remote-removal contract
         * reads this key to know which channel to delete.
         */
        override val channelToRemove: ChannelKey = collectionChannel.channelKey
        /**
         * Returns a new instance that holds the response and leaves this one unchanged, so callers
         * must keep the returned copy.
         */
        override fun applyResult(response: DeleteChannelsFromMultichannelResponse): RemoveFromCollection {
            return copy(response = response)
        }
    }
}
