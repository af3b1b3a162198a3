/*
 * Holds general profile settings as FieldUpdate values, each under a snake_case JSON key; every
 * field is nullable and defaults to null.
 */
package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.groups.editor.FieldUpdate

data class GeneralUserSettings(
   @get:JsonProperty("username") val username: FieldUpdate<String>? = null,
   @get:JsonProperty("full_name") val fullName: FieldUpdate<String>? = null,
   @get:JsonProperty("location") val location: FieldUpdate<String>? = null,
   @get:JsonProperty("website") val website: FieldUpdate<String>? = null,
   @get:JsonProperty("about") val about: FieldUpdate<String>? = null,
   @get:JsonProperty("is_private") val isPrivate: FieldUpdate<Boolean>? = null,
   @get:JsonProperty("timezone") val timezone: FieldUpdate<String>? = null
)
