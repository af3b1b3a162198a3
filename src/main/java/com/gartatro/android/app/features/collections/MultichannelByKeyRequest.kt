/*
 * Request body that holds a multichannel key, which Jackson writes as multichannel_key.
 */
package com.gartatro.android.app.features.collections

import com.fasterxml.jackson.annotation.JsonProperty

data class MultichannelByKeyRequest(
    @get:JsonProperty("multichannel_key")
    val key: String
)
