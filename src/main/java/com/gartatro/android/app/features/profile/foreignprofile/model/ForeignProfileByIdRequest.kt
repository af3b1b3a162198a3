/*
 * Request body that sends a profile id under the JSON key "id".
 */
package com.gartatro.android.app.features.profile.foreignprofile.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ForeignProfileByIdRequest(@get:JsonProperty("id") val id: String)
