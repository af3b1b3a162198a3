package com.gartatro.android.app.features.upload

import android.content.Context
import net.gotev.uploadservice.extensions.autoDetectMimeType
import net.gotev.uploadservice.logger.UploadServiceLogger
import net.gotev.uploadservice.schemehandlers.SchemeHandler
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class FileUriSchemeHandler : SchemeHandler {

    companion object {

        const val FILE_SCHEME = "file://"

    }

    /**
     * Set only by init; any other call made first throws because the property is uninitialized.
     */
    private lateinit var file: File

    override fun init(path: String) {
        file = if (path.startsWith(FILE_SCHEME)) {
            File(path.substring(FILE_SCHEME.length))
        } else {
            throw IllegalArgumentException("Wrong path $path")
        }
    }

    override fun size(context: Context) = file.length()

    override fun stream(context: Context) = FileInputStream(file)

    override fun contentType(context: Context) = file.absolutePath.autoDetectMimeType()

    override fun name(context: Context) = file.name ?: throw IOException("Can't get file name for ${file.absolutePath}")

    /**
     * Returns false both when delete reports failure and when it throws. Only the thrown case is
     * logged.
     */
    override fun delete(context: Context) = try {
        file.delete()
    } catch (exc: Throwable) {
        UploadServiceLogger.error(this::class.java.simpleName, "", exc) { "File deletion error" }
        false
    }
}
