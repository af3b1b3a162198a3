package com.gartatro.android.app.features.install_referrer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Base of the polymorphic "data" payload. Jackson reads the "type" property and builds FollowMeUrl
 * when it equals follow_me_url, otherwise Unknown, including when it is missing. Unknown fields
 * are ignored, and type keeps the raw name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(value = [JsonSubTypes.Type(value = FollowMeUrl::class, name = FOLLOW_ME_URL_TYPE_NAME)])
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = TYPE_PROPERTY_NAME, defaultImpl = Unknown::class)
sealed class DeferredMetaData {

    @JsonProperty("type")
    var type: String? = null
        private set

}
