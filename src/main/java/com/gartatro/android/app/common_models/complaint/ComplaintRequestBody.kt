/*
 * Body sent to file a complaint, with the reason serialized as its annotated string and the
 * comment and child key defaulting to null.
 */
package com.gartatro.android.app.common_models.complaint

import com.fasterxml.jackson.annotation.JsonProperty

data class ComplaintRequestBody(
    @JsonProperty("entity_key")
    val entity_key: String,
    @JsonProperty("reason")
    val reason: ComplaintReason,
    @JsonProperty("issuer_comment")
    val issuerComment: String? = null,
    @JsonProperty("child_entity_key")
    val childEntityKey: String? = null
)
