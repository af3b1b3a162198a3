/*
 * Request body for marking notifications read, with its version written to JSON as "version".
 */
package com.gartatro.android.app.features.notification.data.impl

import com.fasterxml.jackson.annotation.JsonProperty

data class NotificationsReadRequest(
    @get:JsonProperty("version") val version: Long,
)
