// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; not served by the registry): a multipart
// form upload of parameters and files to a server URL.
package net.gotev.uploadservice.protocols.multipart

import android.content.Context
import net.gotev.uploadservice.UploadFile
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.UploadTask
import java.util.UUID

class MultipartUploadRequest(private val context: Context, private val serverUrl: String) {
    private var uploadId = UUID.randomUUID().toString()
    private var method = "POST"
    private var maxRetries = UploadServiceConfig.retryPolicy.defaultMaxRetries
    private var autoDeleteFiles = false
    private var usesFixedLengthStreamingMode = true
    private val parameters = ArrayList<Pair<String, String>>()
    private val files = ArrayList<UploadFile>()

    fun setUploadID(uploadID: String) = apply { uploadId = uploadID }

    fun setMethod(method: String) = apply { this.method = method.uppercase() }

    fun setMaxRetries(maxRetries: Int) = apply { this.maxRetries = maxRetries }

    fun setAutoDeleteFilesAfterSuccessfulUpload(autoDeleteFiles: Boolean) = apply { this.autoDeleteFiles = autoDeleteFiles }

    /** Every file's length is known before it is sent, so the body always has a fixed length here. */
    fun setUsesFixedLengthStreamingMode(fixedLength: Boolean) = apply { usesFixedLengthStreamingMode = fixedLength }

    fun addParameter(name: String, value: String) = apply { parameters += name to value }

    /** The file is read through the scheme handler its path starts with; a path none handles throws here. */
    fun addFileToUpload(filePath: String, parameterName: String, fileName: String? = null, contentType: String? = null) =
        apply { files += UploadFile(UploadServiceConfig.schemeHandlerFor(filePath), parameterName, fileName, contentType) }

    /** Starts the upload in the background and returns its id. */
    fun startUpload(): String {
        UploadService.start(
            UploadTask(context.applicationContext, uploadId, serverUrl, method, maxRetries, autoDeleteFiles, parameters.toList(), files.toList())
        )
        return uploadId
    }
}
