/*
 * Stages a collection job can report, read by Jackson from the lowercase strings pending, done and
 * failed.
 */
package com.gartatro.android.app.features.profile.settings.account.mydata.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class PersonalDataStage {
    @JsonProperty("pending")
    PENDING,

    @JsonProperty("done")
    DONE,

    @JsonProperty("failed")
    FAILED
}
