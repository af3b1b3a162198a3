/*
 * Hands out new photo and video files for posting media.
 */
package com.gartatro.android.app.features.posting_new.posting_service.domain

import java.io.File

interface PostingServiceFileProvider {

    fun createPhotoFile(): File

    fun createVideoFile(): File
}
