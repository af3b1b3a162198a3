/*
 * The follow_me_url payload variant, read from the JSON keys url and invited_by into non-null
 * strings.
 */
package com.gartatro.android.app.features.install_referrer

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName(value = FOLLOW_ME_URL_TYPE_NAME)
data class FollowMeUrl(
    @JsonProperty("url")
    val url: String,
    @JsonProperty("invited_by")
    val invitedBy: String
) : DeferredMetaData()
