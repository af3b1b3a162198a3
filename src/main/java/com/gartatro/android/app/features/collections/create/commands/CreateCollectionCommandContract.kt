/*
 * Defines the two command contracts of the create-collection screen, options and channel removal;
 * each carries, in the shared base, the channel it acts on.
 */
package com.gartatro.android.app.features.collections.create.commands

import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.commands.base.CommandContract

sealed class CreateCollectionCommandContract(val channel: CollectionChannelLocalView) :
    CommandContract {
    class Options(
        channel: CollectionChannelLocalView
    ) : CreateCollectionCommandContract(channel)

    class RemoveChannel(
        channel: CollectionChannelLocalView
    ) : CreateCollectionCommandContract(channel)
}
