/*
 * Request body sent as JSON under the keys id and track_ip.
 */
package com.gartatro.android.app.features.install_referrer

import com.fasterxml.jackson.annotation.JsonProperty

data class DeferredMetadataRequest(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("track_ip")
    val trackIp: Boolean
)
