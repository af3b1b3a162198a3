/*
 * Configures the gotev Upload Service library for the whole app and builds multipart upload
 * requests for it. initUploadService writes logging, the notification channel, an OkHttp-based
 * HTTP stack, a cached thread pool and a retry policy into the global UploadServiceConfig.
 * buildMultipartUploadRequest sets only per-request options: ID, method, retry count, auto-delete
 * and streaming mode. Everything else a request needs comes from that shared configuration, so
 * initUploadService has to run before uploads start.
 */
package com.gartatro.android.core.upload

import android.content.Context

import com.gartatro.android.core.application.GartatroApplication

import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.RetryPolicyConfig
import net.gotev.uploadservice.logger.UploadServiceLogger
import net.gotev.uploadservice.okhttp.OkHttpStack
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest

import okhttp3.OkHttpClient

/**
 * Used both as the retry policy default and as the per-request default, so both use the same count
 * unless a caller passes maxRetries.
 */
private const val DEFAULT_MAX_RETRIES = 3

/**
 * Object containing convenient methods to interact with Upload Service using [GartatroApplication.instance] as [Context].
 */
object UploadServiceHelper {

    fun initUploadService() {
        UploadServiceLogger.setDevelopmentMode(false)

        UploadServiceConfig.initialize(
                context = GartatroApplication.instance,
                defaultNotificationChannel = "GARTATRO_UPLOAD_NOTIFICATIONS_CHANNEL_ID",
                debug = false)

        UploadServiceConfig.httpStack = OkHttpStack(buildUploadOkHttpClient())
        // newCachedThreadPool returns a ThreadPoolExecutor, so the cast succeeds. The pool has no
        // fixed thread cap and reuses idle threads.
        UploadServiceConfig.threadPool = Executors.newCachedThreadPool() as ThreadPoolExecutor

        // Waits start at 1 second and double up to a 10-second cap. With the default 3 retries the
        // waits are 1, 2 and 4 seconds, so the cap only matters when a request allows more
        // retries.
        UploadServiceConfig.retryPolicy = RetryPolicyConfig(
                initialWaitTimeSeconds = 1,
                maxWaitTimeSeconds = 10,
                multiplier = 2,
                defaultMaxRetries = DEFAULT_MAX_RETRIES)
    }

    /**
     * This client is used only for uploads. It follows redirects, retries on connection failure
     * and keeps no HTTP cache. The 30-second read and write timeouts apply to each I/O operation,
     * not to the whole transfer.
     */
    private fun buildUploadOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cache(null)
                .build()
    }

    /**
     * Every argument except baseUrl has a default. Each call gets a fresh random UUID as its
     * upload ID unless one is passed, and the enum name, such as POST, becomes the method. The
     * returned request has no files yet; the caller adds them before starting it.
     */
    fun buildMultipartUploadRequest(
            context: Context = GartatroApplication.instance.applicationContext,
            baseUrl: String,
            uploadId: String = UUID.randomUUID().toString(),
            uploadMethod: HttpMethod = HttpMethod.POST,
            maxRetries: Int = DEFAULT_MAX_RETRIES,
            deleteFilesAfterSuccessfulUpload: Boolean = false,
            usesFixedLengthStreamingMode: Boolean = true
    ): MultipartUploadRequest = MultipartUploadRequest(context, baseUrl)
            .setUploadID(uploadId)
            .setMethod(uploadMethod.toString())
            .setMaxRetries(maxRetries)
            .setAutoDeleteFilesAfterSuccessfulUpload(deleteFilesAfterSuccessfulUpload)
            .setUsesFixedLengthStreamingMode(usesFixedLengthStreamingMode)
}
