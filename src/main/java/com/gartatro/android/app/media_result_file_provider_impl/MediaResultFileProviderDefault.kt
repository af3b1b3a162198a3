/*
 * Creates uniquely named media output files in the app cache and deletes them on request. Both
 * create methods and clear pass subDirName as the inner folder too, so all three act on
 * cacheDir/subDirName/subDirName; with "media", a video lands at
 * cacheDir/media/media/media_<random>.mp4.
 */
package com.gartatro.android.app.media_result_file_provider_impl

import android.content.Context

import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider

import java.io.File

internal class MediaResultFileProviderDefault constructor(
    private val app: Context,
    private val subDirName: String
) : MediaResultFileProvider {

    /**
     * The return inside the inline apply blocks exits this function. mkdirs must run first,
     * because createTempFile throws IOException when the folder is missing.
     */
    private fun createCacheFile(subDir: String, fileExtension: String): File {
        File(app.cacheDir, subDirName).apply {
            File(this, subDir).apply {
                mkdirs()
                return File.createTempFile("media_", fileExtension, this)
            }
        }
    }

    private fun clearFiles(subDir: String) {
        File(File(app.cacheDir, subDirName), subDir).deleteRecursively()
    }

    override fun createVideoFile(): File {
        return createCacheFile(subDirName, DEFAULT_VIDEO_MP4_FILE_EXTENSION)
    }

    override fun createPhotoFile(): File {
        return createCacheFile(subDirName, DEFAULT_IMAGE_JPG_FILE_EXTENSION)
    }

    /**
     * Removes every file that either create method produced; a failed delete is ignored.
     */
    fun clear() {
        clearFiles(subDirName)
    }
}
