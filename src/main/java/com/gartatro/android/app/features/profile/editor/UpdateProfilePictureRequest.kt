/*
 * Jackson-serialized body holding the picture link under the JSON key link, which may be null.
 */
package com.gartatro.android.app.features.profile.editor

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateProfilePictureRequest(
    @get:JsonProperty("link") val link: String?
)
