/*
 * Contract for remote removal: it supplies the channel and collection keys for the delete request
 * and turns the response into the resulting contract of type CONTRACT.
 */
package com.gartatro.android.app.features.collections.commands

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelResponse
import com.gartatro.android.commands.base.CommandContract

interface RemoveFromCollectionRemotelyCommandContract<CONTRACT : CommandContract> : CommandContract {
    val channelToRemove: ChannelKey
    val collectionKey: String

    fun applyResult(response: DeleteChannelsFromMultichannelResponse): CONTRACT
}
