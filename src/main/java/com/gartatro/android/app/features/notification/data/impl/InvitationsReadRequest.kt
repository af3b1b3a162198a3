/*
 * Request body holding a version number, written to JSON under the key "version".
 */
package com.gartatro.android.app.features.notification.data.impl

import com.fasterxml.jackson.annotation.JsonProperty

data class InvitationsReadRequest(
    @get:JsonProperty("version") val version: Long,
)
