/*
 * Length limits, counted by String.length, that the group validator enforces; the name gets the
 * tightest limit.
 */
package com.gartatro.android.app.features.groups.delegates

internal const val GROUP_WEBSITE_MAX_LENGTH = 256

internal const val GROUP_DESCRIPTION_MAX_LENGTH = 256

internal const val GROUP_LOCATION_MAX_LENGTH = 256

internal const val GROUP_NAME_MAX_LENGTH = 60
