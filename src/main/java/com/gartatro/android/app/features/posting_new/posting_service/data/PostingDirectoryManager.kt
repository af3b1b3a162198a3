/*
 * Declares how posting code gets a cache File by subdirectory and extension, and clears that
 * subdirectory's files.
 */
package com.gartatro.android.app.features.posting_new.posting_service.data

import java.io.File

interface PostingDirectoryManager {

    fun createCacheFile(
        subDir: String,
        extension: String
    ): File

    fun clearFiles(subDir: String)
}
