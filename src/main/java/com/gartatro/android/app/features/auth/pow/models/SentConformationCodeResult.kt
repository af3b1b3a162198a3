/*
 * Two outcomes of a confirmation-code send, read from the JSON strings sent and delayed.
 */
package com.gartatro.android.app.features.auth.pow.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class SentConformationCodeResult {
    @JsonProperty("sent")
    SENT,
    @JsonProperty("delayed")
    DELAYED
}
