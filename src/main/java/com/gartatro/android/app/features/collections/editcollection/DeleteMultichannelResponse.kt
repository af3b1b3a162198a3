/*
 * Holds the server's reply to a multichannel delete as read by Jackson, which skips unknown JSON
 * fields.
 */
package com.gartatro.android.app.features.collections.editcollection

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeleteMultichannelResponse(
    @JsonProperty("deleted")
    val deleted: Boolean
)
