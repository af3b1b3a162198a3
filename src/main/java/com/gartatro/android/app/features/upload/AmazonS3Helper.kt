package com.gartatro.android.app.features.upload

import android.net.Uri
import com.gartatro.android.app.features.upload.model.UploadPolicy
import com.gartatro.android.common.utils.getContentType
import com.gartatro.android.common.utils.getContentTypeByExtension
import com.gartatro.android.core.upload.UploadServiceHelper
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import java.io.File
import java.io.FileNotFoundException

private const val SCHEME = "https"

private const val AMAZON_S3_DOMAIN = "s3.amazonaws.com"

/**
 * Sent as the acl field whenever the policy's acl is empty.
 */
private const val AMAZON_S3_DEFAULT_ACL = "public-read"

private const val AMAZON_S3_ALGORITHM = "AWS4-HMAC-SHA256"

object AmazonS3Helper {

    init {
        // Runs once, on first access to the object, so the handler is registered before either
        // builder produces a request.
        UploadServiceConfig.addSchemeHandler(FileUriSchemeHandler.FILE_SCHEME, FileUriSchemeHandler::class.java)
    }

    /**
     * The object key is the policy prefix followed directly by the file extension, with no dot
     * added. For prefix "u/a" and a photo.jpg file the key is "u/ajpg".
     */
    @Throws(FileNotFoundException::class)
    fun buildPresignedS3UploadRequest(
        mediaFile: File,
        uploadPolicy: UploadPolicy
    ): MultipartUploadRequest {
        val fileLocalPath = mediaFile.absolutePath
        val contentType = getContentType(mediaFile)
        val fileName = mediaFile.name

        return UploadServiceHelper
            .buildMultipartUploadRequest(baseUrl = buildBaseUrl(uploadPolicy))
            .addParameter("key", "${uploadPolicy.prefix}${mediaFile.extension}")
            .addParameter("acl", uploadPolicy.acl.ifEmpty { AMAZON_S3_DEFAULT_ACL })
            .addParameter("Content-Type", getContentType(mediaFile).toString())
            .addParameter("Policy", uploadPolicy.policy)
            .addParameter("X-Amz-Credential", buildAmzCredentials(uploadPolicy))
            .addParameter("X-Amz-Algorithm", AMAZON_S3_ALGORITHM)
            .addParameter("X-Amz-Date", uploadPolicy.date)
            .addParameter("X-Amz-Signature", uploadPolicy.signature)
            .addFileToUpload(fileLocalPath, "file", fileName, contentType)
    }

    @Throws(FileNotFoundException::class)
    fun buildPresignedS3UploadRequest(
        mediaFile: Uri,
        fileName: String,
        fileExtension: String,
        uploadPolicy: UploadPolicy
    ): MultipartUploadRequest {
        val fileLocalPath = mediaFile.toString()
        val contentType = getContentTypeByExtension(fileExtension).toString()

        return UploadServiceHelper
            .buildMultipartUploadRequest(baseUrl = buildBaseUrl(uploadPolicy))
            .addParameter("key", "${uploadPolicy.prefix}${fileExtension}")
            .addParameter("acl", uploadPolicy.acl.ifEmpty { AMAZON_S3_DEFAULT_ACL })
            .addParameter("Content-Type", getContentTypeByExtension(fileExtension).toString())
            .addParameter("Policy", uploadPolicy.policy)
            .addParameter("X-Amz-Credential", buildAmzCredentials(uploadPolicy))
            .addParameter("X-Amz-Algorithm", AMAZON_S3_ALGORITHM)
            .addParameter("X-Amz-Date", uploadPolicy.date)
            .addParameter("X-Amz-Signature", uploadPolicy.signature)
            .addFileToUpload(fileLocalPath, "file", fileName, contentType)
    }

    /**
     * The system property gartatro.s3.base_url, when set, points uploads at another S3-style server.
     */
    private fun buildBaseUrl(uploadPolicy: UploadPolicy) =
        Uri.parse(System.getProperty("gartatro.s3.base_url") ?: "$SCHEME://$AMAZON_S3_DOMAIN").buildUpon()
            .appendPath(uploadPolicy.bucket)
            .build()
            .toString()

    /**
     * For key K, dateRaw D and region R this yields K/D/R/s3/aws4_request, the AWS Signature
     * Version 4 credential scope.
     */
    private fun buildAmzCredentials(uploadPolicy: UploadPolicy) =
        "${uploadPolicy.key}/${uploadPolicy.dateRaw}/${uploadPolicy.region}/s3/aws4_request"

    /**
     * Mirrors the key field of the File overload. For prefix "u/a" and extension jpg the URL ends
     * in /u/ajpg, so any change to the key format must be made in both places.
     */
    fun buildS3Url(file: File, uploadPolicy: UploadPolicy): String = "${buildBaseUrl(uploadPolicy)}/${uploadPolicy.prefix}${file.extension}"
}
