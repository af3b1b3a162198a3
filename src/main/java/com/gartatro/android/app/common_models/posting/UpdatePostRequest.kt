/*
 * Carries optional edits to a post's description, comment setting, sharing access and geo location
 * as a JSON body under snake_case keys.
 */
package com.gartatro.android.app.common_models.posting

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.common_models.posts.Place
import com.gartatro.android.app.common_models.posts.PostView

/**
 * Every property defaults to null, so a request can be built with any subset of them; Jackson
 * ignores unknown properties when reading one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class UpdatePostRequest(
        @get:JsonProperty("description")
        val description: String? = null,
        @get:JsonProperty("disable_comments")
        val disableComments: Boolean? = null,
        @get:JsonProperty("sharing_access")
        val sharingAccess: PostView.SharingAccess? = null,
        @get:JsonProperty("geo_location")
        val geoLocation: FieldUpdate<Place>? = null
)
