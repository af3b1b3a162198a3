/*
 * Defines two ways to remove a channel from a collection, and both are Commands whose asSingle
 * emits a contract. Locally does no work and emits its contract unchanged. Remotely sends a delete
 * request for one channel through the repository and emits the contract returned by applyResult
 * for the response.
 */
package com.gartatro.android.app.features.collections.commands

import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepository
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRequest
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

import io.reactivex.Single

sealed class RemoveFromCollectionCommand {

    class Locally<CONTRACT : CommandContract>(
        override val contract: CONTRACT
    ) : RemoveFromCollectionCommand(), Command<CONTRACT> {

        override fun asSingle(): Single<CONTRACT> {
            // Emits at once on subscription, with no I/O.
            return Single.just(this.contract)
        }
    }

    class Remotely<CONTRACT : RemoveFromCollectionRemotelyCommandContract<CONTRACT>>(
        override val contract: CONTRACT,
        private val deleteChannelsFromMultichannelRepository: DeleteChannelsFromMultichannelRepository
    ) : RemoveFromCollectionCommand(), Command<CONTRACT> {

        override fun asSingle(): Single<CONTRACT> {
            // The request takes a list of channels plus the collection key, and this command
            // always sends a list with exactly one channel.
            return deleteChannelsFromMultichannelRepository.request(
                DeleteChannelsFromMultichannelRequest(
                    listOf(this.contract.channelToRemove),
                    this.contract.collectionKey
                )
            )
                .map { this.contract.applyResult(it) }
        }
    }
}
