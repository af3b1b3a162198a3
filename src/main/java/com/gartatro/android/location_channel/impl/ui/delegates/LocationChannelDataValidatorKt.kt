/*
 * Holds the upper bound on location name length used by validation.
 */
@file:JvmName("LocationChannelDataValidatorKt")

package com.gartatro.android.location_channel.impl.ui.delegates

internal const val MAX_LOCATION_NAME_LENGTH = 100
