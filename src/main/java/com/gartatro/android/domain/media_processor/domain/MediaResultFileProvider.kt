/*
 * Supplies destination files for photo and video output, and is passed to processMedia alongside
 * the media.
 */
package com.gartatro.android.domain.media_processor.domain

import java.io.File

interface MediaResultFileProvider {

    fun createPhotoFile(): File

    fun createVideoFile(): File

}
