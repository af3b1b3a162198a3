/*
 * Partial update body for a multichannel. The key is required, while favorite and name are
 * nullable FieldUpdate wrappers that default to null.
 */
package com.gartatro.android.app.features.collections

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.groups.editor.FieldUpdate

data class UpdateMultichannelRequest(
    @get:JsonProperty("favorite")
    val isFavorite: FieldUpdate<Boolean>? = null,

    @get:JsonProperty("key")
    val key: String,

    @get:JsonProperty("name")
    val name: FieldUpdate<String>? = null,
)
