/*
 * Request body for changing one group, identified by its key, where each editable text field and
 * the image key are wrapped in FieldUpdate and every field except key is nullable with a null
 * default.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.groups.editor.FieldUpdate

/**
 * Only key must be given; settings nests the invite permission in its own object, and favorite is
 * a plain Boolean rather than a FieldUpdate.
 */
data class UpdateUserGroupRequestV2(
    @get:JsonProperty("group_key")
    val key: String,

    @get:JsonProperty("name")
    val name: FieldUpdate<String>? = null,

    @get:JsonProperty("description")
    val description: FieldUpdate<String>? = null,

    @get:JsonProperty("location")
    val location: FieldUpdate<String>? = null,

    @get:JsonProperty("website")
    val website: FieldUpdate<String>? = null,

    @get:JsonProperty("settings")
    val settings: Settings? = null,

    @get:JsonProperty("group_image_key")
    val imageKey: FieldUpdate<String>? = null,

    @get:JsonProperty("favorite")
    val favorite: Boolean? = null,
) {
    /**
     * whoCanInvite has no default, so building Settings always requires a value, even if it is
     * null.
     */
    data class Settings(
        @get:JsonProperty("who_can_invite")
        val whoCanInvite: FieldUpdate<String>?,
    )
}
