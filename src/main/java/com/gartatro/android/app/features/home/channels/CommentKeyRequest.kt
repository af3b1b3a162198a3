/*
 * Request body that carries one comment key, under the JSON field "key".
 */
package com.gartatro.android.app.features.home.channels

import com.fasterxml.jackson.annotation.JsonProperty

data class CommentKeyRequest(
    @get:JsonProperty("key")
    val key: String

)
