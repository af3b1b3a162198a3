/*
 * Jackson model of one personal data collection job: owner key, expiry and creation times kept as
 * raw strings, its stage, and the link from the JSON "result" field.
 */
package com.gartatro.android.app.features.profile.settings.account.mydata.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonalDataCollectingState(
    @JsonProperty("user_key")
    val userKey: String?,
    @JsonProperty("expires_at")
    val expiresAt: String?,
    @JsonProperty("created")
    val createdAt: String?,
    @JsonProperty("stage")
    val stage: PersonalDataStage,
    @JsonProperty("result")
    val url: String?
)
