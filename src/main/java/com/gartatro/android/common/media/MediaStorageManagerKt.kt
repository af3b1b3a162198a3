/*
 * Image quality constants; FULL_IMAGE_QUALITY, 100, is the JPEG quality used for bitmap saves.
 */
@file:JvmName("MediaStorageManagerKt")

package com.gartatro.android.common.media

private const val MEDIA_STORAGE_DIR_NAME = "mediaStorageCache"

const val FULL_IMAGE_QUALITY = 100
private const val DEFAULT_IMAGE_QUALITY = 90
