/*
 * Parcelable holder for what a post needs before upload: its type, group, media as strings,
 * caption, category, settings and place.
 */
package com.gartatro.android.app.common_models.posting

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.posts.Place
import com.gartatro.android.app.common_models.searchposts.PostType
import kotlinx.parcelize.Parcelize

/**
 * Unlike the request body, the annotations sit on the constructor parameters with camelCase names.
 * Only type and mediaUris are required.
 */
@Parcelize
data class PostRequestData(@JsonProperty("type") val type: PostType,
                           @JsonProperty("userGroupKey" ) val userGroupKey: String?=null ,
                           @JsonProperty("mediaFiles") val mediaUris : List<String>,
                           @JsonProperty("caption") val caption: String?=null ,
                           @JsonProperty("categoryKey") val categoryKey: String?=null,
                           @JsonProperty("settings" ) val settings: PostSettings?=null,
                           @JsonProperty("place") val place: Place?=null): Parcelable
