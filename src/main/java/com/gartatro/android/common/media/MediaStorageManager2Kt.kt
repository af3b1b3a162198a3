/*
 * Naming and location constants for saved media; GARTATRO_DIRECTORY_NAME starts with a slash, so
 * appending it to Pictures or Movies gives a nested relative path.
 */
@file:JvmName("MediaStorageManager2Kt")

package com.gartatro.android.common.media

const val DEFAULT_MEDIA_FILE_NAME_PATTERN = "my_livn_"

const val DEFAULT_IMAGE_JPG_FILE_EXTENSION = ".jpg"

const val DEFAULT_VIDEO_MP4_FILE_EXTENSION = ".mp4"

const val IMAGE_JPG_MIME_TYPE = "image/jpeg"

const val VIDEO_MP4_MIME_TYPE = "video/mp4"

const val GARTATRO_DIRECTORY_NAME = "/gartatro"

const val TARGET_DIRECTORY_PICTURES_RELATIVE_PATH = "Pictures"

const val TARGET_DIRECTORY_VIDEO_RELATIVE_PATH = "Movies"
