/*
 * Row limit used when a geo query gives none of its own.
 */
package com.gartatro.android.app.features.location_channels.data

internal const val DEFAULT_POST_GEO_REQUEST_LIMIT = 200
