/*
 * Request body that sends userName under the JSON key "username".
 */
package com.gartatro.android.app.features.profile.foreignprofile.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ForeignProfileByUserNameRequest(@get:JsonProperty("username") val userName: String)
