/*
 * Envelope holding the job snapshot under JSON key "state"; it is nullable, so callers check it
 * before reading.
 */
package com.gartatro.android.app.features.profile.settings.account.mydata.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonalDataCollectingStateResponse(
    @JsonProperty("state")
    val personalDataCollectingState: PersonalDataCollectingState?
)
