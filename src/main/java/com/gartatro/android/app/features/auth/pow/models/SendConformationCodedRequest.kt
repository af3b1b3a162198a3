/*
 * Request body for sending a confirmation code to an identity, with a proof-of-work string and
 * optional device id.
 */
package com.gartatro.android.app.features.auth.pow.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SendConformationCodedRequest(
        @get:JsonProperty("identity") val identity: String,
        @get:JsonProperty("pow") val proofOfWork: String,
        @get:JsonProperty("device_id") val deviceId: String? = null
)
