/*
 * Holds an optional group-invite access update, with its JSON name attached to the getter through
 * @get.
 */
package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.groups.editor.FieldUpdate

data class PrivacyUserSettings(
    @get:JsonProperty("invite_to_user_group_access")
    val inviteUserToGroupAccess: FieldUpdate<FollowerAccessString>? = null
)
