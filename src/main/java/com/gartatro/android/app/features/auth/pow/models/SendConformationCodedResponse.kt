/*
 * Reply to a confirmation-code request, saying whether it was sent or delayed, plus an optional
 * delay value.
 */
package com.gartatro.android.app.features.auth.pow.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SendConformationCodedResponse(
        @JsonProperty("result") val result: SentConformationCodeResult,
        @JsonProperty("delay") val delay: Long? = null
)
