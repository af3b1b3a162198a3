// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; not served by the registry): one multipart
// upload over the configured OkHttp client, with the retry policy's waits, reporting progress, success or
// error, then completion.
package net.gotev.uploadservice

import android.content.Context
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.UploadEvents
import net.gotev.uploadservice.schemehandlers.SchemeHandler
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlin.math.pow

internal class UploadFile(
    val handler: SchemeHandler,
    val parameterName: String,
    val fileName: String?,
    val contentType: String?,
)

internal class UploadTask(
    private val context: Context,
    val uploadId: String,
    private val serverUrl: String,
    private val method: String,
    private val maxRetries: Int,
    private val autoDeleteFiles: Boolean,
    private val parameters: List<Pair<String, String>>,
    private val files: List<UploadFile>,
) {
    @Volatile
    private var cancelled = false

    @Volatile
    private var call: Call? = null

    private val totalBytes by lazy { files.sumOf { it.handler.size(context) } }
    private var uploadedBytes = 0L

    fun cancel() {
        cancelled = true
        call?.cancel()
    }

    /**
     * This stub runs the upload on a pool thread and shows no notification, whereas the library
     * runs uploads in its foreground service and shows progress notifications by default.
     */
    fun run() {
        val policy = UploadServiceConfig.retryPolicy
        var attempt = 0
        while (true) {
            try {
                if (cancelled) throw CancellationException("Upload $uploadId cancelled")
                val response = upload()
                if (response.code !in 200..399) throw IOException("Server answered ${response.code} to upload $uploadId")
                if (autoDeleteFiles) files.forEach { it.handler.delete(context) }
                UploadEvents.success(info(), response)
                break
            } catch (error: Exception) {
                if (cancelled || error is CancellationException || attempt >= maxRetries) {
                    UploadEvents.error(info(), if (cancelled) CancellationException("Upload $uploadId cancelled") else error)
                    break
                }
                val wait = min(
                    policy.initialWaitTimeSeconds * policy.multiplier.toDouble().pow(attempt),
                    policy.maxWaitTimeSeconds.toDouble(),
                )
                attempt++
                try {
                    Thread.sleep((wait * 1000).toLong())
                } catch (interrupted: InterruptedException) {
                    cancelled = true
                }
            }
        }
        UploadEvents.completed(info())
    }

    private fun info() = UploadInfo(uploadId, uploadedBytes, totalBytes)

    private fun upload(): ServerResponse {
        uploadedBytes = 0
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            parameters.forEach { (name, value) -> addFormDataPart(name, value) }
            files.forEach { file ->
                addFormDataPart(file.parameterName, file.fileName ?: file.handler.name(context), FileBody(file))
            }
        }.build()
        val request = Request.Builder().url(serverUrl).method(method, body).build()
        val newCall = UploadServiceConfig.httpStack.client.newCall(request)
        call = newCall
        newCall.execute().use { response ->
            return ServerResponse(response.code, response.body?.bytes() ?: ByteArray(0))
        }
    }

    private inner class FileBody(private val file: UploadFile) : RequestBody() {
        override fun contentType() = (file.contentType ?: file.handler.contentType(context)).toMediaTypeOrNull()

        override fun contentLength() = file.handler.size(context)

        override fun writeTo(sink: BufferedSink) {
            file.handler.stream(context).source().use { source ->
                val buffer = okio.Buffer()
                while (true) {
                    val read = source.read(buffer, CHUNK)
                    if (read == -1L) break
                    sink.write(buffer, read)
                    uploadedBytes += read
                    UploadEvents.progress(info())
                }
            }
        }
    }

    private companion object {
        const val CHUNK = 64 * 1024L
    }
}
