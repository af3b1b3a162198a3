/*
 * Serializable parameters for an active-channel query: a polygon line, and a limit that defaults
 * to 30.
 */
package com.gartatro.android.app.features.map_domain.domain

import com.gartatro.android.common.location.PolygonLine

import kotlinx.serialization.Serializable

@Serializable
data class ActiveChannelsSourceFactoryRequest(
    val polygonLine: PolygonLine,
    val limit: Int = 30
)
