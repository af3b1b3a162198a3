/*
 * Suffixes passed to createTempFile for photo and video results.
 */
@file:JvmName("MediaResultFileProviderDefaultKt")

package com.gartatro.android.app.media_result_file_provider_impl

const val DEFAULT_IMAGE_JPG_FILE_EXTENSION = ".jpg"

const val DEFAULT_VIDEO_MP4_FILE_EXTENSION = ".mp4"
