/*
 * Gender values that Jackson reads and writes as the lowercase strings male and female.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class Gender {
    @JsonProperty("male")
    MALE,
    @JsonProperty("female")
    FEMALE
}
