/*
 * Request body for one page of notifications, with the same limit and cursor keys as the
 * invitations request.
 */
package com.gartatro.android.app.features.notification.data.impl.rest

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class GetNotificationsRequest(
    @get:JsonProperty("limit") val limit: Int,
    @get:JsonProperty("cursor") val cursor: Cursor?
)
