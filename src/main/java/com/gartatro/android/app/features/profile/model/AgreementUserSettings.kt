/*
 * Holds optional updates to two user agreement settings. Each is wrapped in FieldUpdate and
 * serialized through getter annotations under snake_case JSON keys.
 */
package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.groups.editor.FieldUpdate

data class AgreementUserSettings(
    @get:JsonProperty("show_in_suggested_users")
    val showSuggestedUsers: FieldUpdate<Boolean>? = null,
    @get:JsonProperty("analytic_events_tracking")
    val isAnalyticsTrackingEnabled: FieldUpdate<Boolean>? = null
)
