/*
 * Lists the reasons a complaint can carry, and Jackson maps each constant to and from the
 * snake_case string in its JsonProperty annotation.
 */
package com.gartatro.android.app.common_models.complaint

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A JSON value matching none of these strings fails deserialization unless the mapper is
 * configured otherwise.
 */
enum class ComplaintReason {
    @JsonProperty(value = "wrong_price")
    WRONG_PRICE,

    @JsonProperty(value = "wrong_category")
    WRONG_CATEGORY,

    @JsonProperty(value = "wrong_geo_location")
    WRONG_GEO_LOCATION,

    @JsonProperty(value = "not_available_anymore")
    NOT_AVAILABLE_ANYMORE,

    @JsonProperty(value = "explicit_content")
    EXPLICIT_CONTENT,

    @JsonProperty(value = "impersonation")
    IMPERSONATION,

    @JsonProperty(value = "hate")
    HATE,

    @JsonProperty(value = "intellectual")
    INTELLECTUAL,

    @JsonProperty(value = "exposed_private_information")
    EXPOSED_PRIVATE_INFORMATION,

    @JsonProperty(value = "abuse_and_spam")
    ABUSE_AND_SPAM,
}
