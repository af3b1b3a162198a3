package com.gartatro.android.app.features.collections.editcollection

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of Multichannels.DeleteMultichannel.V1: the key of the collection to delete.
 */
data class DeleteMultichannelRequest(
    @get:JsonProperty("key")
    val key: String
)
