/*
 * Request body for one page of invitations; Jackson writes limit and cursor under those JSON keys.
 */
package com.gartatro.android.app.features.notification.data.impl.rest

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class GetInvitationsRequest(
    @get:JsonProperty("limit") val limit: Int,
    @get:JsonProperty("cursor") val cursor: Cursor?
)
