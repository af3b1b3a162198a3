/*
 * Shorthand names for the Android manifest permissions requested elsewhere, so callers do not have
 * to import Manifest.
 */
@file:JvmName("PermissionRequestManagerKt")

package com.gartatro.android.common.permissions

import android.Manifest

const val AUDIO_PERMISSION = Manifest.permission.RECORD_AUDIO
const val CAMERA_PERMISSION = Manifest.permission.CAMERA
const val LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION

@Deprecated("Should be used just for API less than 29")
const val WRITE_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE

/**
 * Unlike the write constant above, this read permission carries no deprecation marker.
 */
const val READ_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE
