/*
 * Builds string maps of diagnostic parameters for a failed post or a single failed media item, for
 * error reporting. Both public methods fill the same keys for post id, title, category and channel
 * from the post, then call getMediaObjectsInfo to render the media items as text. That text uses
 * the source metadata stored on each item and, for processed results, measures the output file
 * again through getImageParams or getVideoParams using the app context's ContentResolver. All work
 * runs lazily inside Single.fromCallable, so any exception thrown while building becomes the
 * Single's error.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.utils

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaWithStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostWithMediasWithStatus
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.domain.media_processor.domain.MediaProcessResult
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.frameSize

import io.reactivex.Single

import java.io.File
import java.io.InputStream

import javax.inject.Inject

/**
 * Needs the app context only to open content URIs and to give MediaMetadataRetriever its data
 * source.
 */
class PostWithMediasWithStatusErrorParamsExtractorImpl @Inject constructor(
    private val contextProvider: AppContextProvider
) : PostWithMediasWithStatusErrorParamsExtractor {

    companion object {
        private const val POST_ID_KEY = "expirablePostId"
        private const val MEDIA_UPLOAD_IDS_KEY = "mediaUploadIds"
        private const val MEDIA_UPLOAD_ID_KEY = "mediaUploadId"
        private const val TITLE_KEY = "title"
        private const val CATEGORY_KEY_KEY = "categoryKey"
        private const val PUBLISH_TO_CHANNEL_KEY_KEY = "publishToChannelKey"
        private const val MEDIA_OBJECTS_KEY = "mediaObjects"
    }

    /**
     * Uses the first item's expirablePostId as the post id; an empty media list makes first()
     * throw and a null id makes requireNotNull throw, and either one fails the Single instead of
     * emitting a partial map.
     */
    override fun extractPostErrorParams(post: PostWithMediasWithStatus): Single<Map<String, String>> {
        return Single.fromCallable {
            mutableMapOf<String, String>().apply {
                put(
                    POST_ID_KEY,
                    requireNotNull(
                        post.mediasWithStatus.first().expirablePostId
                    )
                )
                // Null upload ids are dropped and the rest are joined with the default ", "
                // separator, so ids a, null, b give "a, b".
                put(
                    MEDIA_UPLOAD_IDS_KEY,
                    post.mediasWithStatus.mapNotNull { it.mediaUploadId }.joinToString()
                )
                put(
                    TITLE_KEY,
                    post.additionalData.title
                )
                put(
                    CATEGORY_KEY_KEY,
                    post.additionalData.categoryKey.toString()
                )
                put(
                    PUBLISH_TO_CHANNEL_KEY_KEY,
                    post.additionalData.publishToChannelKey.toString()
                )
                put(
                    MEDIA_OBJECTS_KEY,
                    getMediaObjectsInfo(post.mediasWithStatus)
                )
            }
        }
    }

    /**
     * Same keys as the post variant, but scoped to one item: its post id and upload id are both
     * required, and the media objects text covers only this item.
     */
    override fun extractMomentsErrorParams(
        mediaWithStatus: MediaWithStatus,
        post: PostWithMediasWithStatus
    ): Single<Map<String, String>> {
        return Single.fromCallable {
            mutableMapOf<String, String>().apply {
                put(
                    POST_ID_KEY,
                    requireNotNull(mediaWithStatus.expirablePostId)
                )
                put(
                    MEDIA_UPLOAD_ID_KEY,
                    requireNotNull(mediaWithStatus.mediaUploadId)
                )
                put(
                    TITLE_KEY,
                    post.additionalData.title
                )
                put(
                    CATEGORY_KEY_KEY,
                    post.additionalData.categoryKey.toString()
                )
                put(
                    PUBLISH_TO_CHANNEL_KEY_KEY,
                    post.additionalData.publishToChannelKey.toString()
                )
                put(
                    MEDIA_OBJECTS_KEY,
                    getMediaObjectsInfo(listOf(mediaWithStatus))
                )
            }
        }
    }

    /**
     * Appends one block per item, separated only by trailing spaces; each block starts with the
     * source class's simple name and the item's order, for example SingleImageSource_2 for an
     * image source at order 2.
     */
    private fun getMediaObjectsInfo(items: List<MediaWithStatus>): String {
        return buildString {
            items.forEach {
                val mediaObjectTitle =
                    "${it.mediaProcessorMedia.mediaSource.javaClass.simpleName}_${it.mediaOrder}"

                append(mediaObjectTitle)
                append(" { ")
                append("mediaUploadId : ${it.mediaUploadId}, ")
                append("mediaEffect_frameSize : ${it.mediaProcessorMedia.mediaEffects.frameSize()}, ")
                append("Original_media { ")
                // Only image and video sources report their stored metadata; any other source type
                // leaves the Original_media braces empty.
                it.mediaProcessorMedia.mediaSource.apply {
                    when (this) {
                        is MediaSource.SingleImageSource -> {
                            append("width : ${this.metadata.width}, ")
                            append("height : ${this.metadata.height}, ")
                        }
                        is MediaSource.SingleVideoSource -> {
                            append("width : ${this.metadata.width} ")
                            append("height : ${this.metadata.height} ")
                            append("duration : ${this.metadata.duration} ")
                        }
                        else -> Unit
                    }
                }
                append(" }  ")

                append("Processing result {  ")
                // also returns the non-null result, so run appends NONE only when the item has no
                // processing result.
                it.mediaProcessingResult?.also { processingResult ->

                    append("${processingResult.javaClass.simpleName} {  ")

                    // Result types other than a single image or video print just their class name
                    // with empty braces.
                    when (processingResult) {
                        is MediaProcessResult.SingleImageResult -> {
                            // Output dimensions and size come from re-reading the processed file
                            // at its uri, not from stored metadata.
                            val processingParams = getImageParams(processingResult.media.uri)

                            append("width : ${processingParams.width},  ")
                            append("height : ${processingParams.height},  ")
                            append("dataSize : ${processingParams.dataSizeKb},  ")

                        }
                        is MediaProcessResult.SingleVideoResult -> {
                            val processingParams = getVideoParams(processingResult.media.uri)

                            append("width : ${processingParams.width},  ")
                            append("height : ${processingParams.height},  ")
                            append("dataSize : ${processingParams.dataSizeKb},  ")
                            append("duration : ${processingParams.durationMs},  ")

                        }
                    }

                    append(" }  ")

                } ?: run {
                    append("NONE")
                }
                append(" }  ")

                append(" } ")
            }

        }
    }

    /**
     * Handles only content and file URIs; other schemes keep the zero defaults, and an exception
     * is swallowed, keeping whatever values were already set before it.
     */
    private fun getImageParams(uri: Uri): ImageParams {
        val scheme: String? = uri.scheme
        var dataSizeKb: Long = 0
        var imageWidth = 0
        var imageHeight = 0

        try {
            if (scheme == ContentResolver.SCHEME_CONTENT) {
                val input: InputStream? = contextProvider.appContext.contentResolver.openInputStream(uri)
                input?.use {
                    dataSizeKb = input.available().toLong()

                    val options = BitmapFactory.Options()
                    // Decoding bounds only fills outWidth and outHeight without allocating pixels,
                    // so large images are measured cheaply.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeStream(input, null, options)

                    imageWidth = options.outWidth
                    imageHeight = options.outHeight
                }
            } else if (scheme == ContentResolver.SCHEME_FILE) {
                val filePath: String? = uri.path
                // The non-null assertion throws for a file URI without a path, and the catch below
                // absorbs it.
                dataSizeKb = File(filePath!!).length()

                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(filePath, options)

                imageWidth = options.outWidth
                imageHeight = options.outHeight
            }
        } catch (exception: Exception) {
            //ignore
        }

        // The byte count is divided by 1024, so 2048 is reported as 2.0.
        return ImageParams(
            dataSizeKb.toDouble() / 1024,
            imageWidth,
            imageHeight
        )
    }

    private fun getVideoParams(uri: Uri): VideoParams {
        val scheme: String? = uri.scheme

        // A failed setDataSource is swallowed and the metadata reads still run; they sit outside
        // any try, so an exception from them or from a non-numeric value fails the enclosing
        // Single.
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(contextProvider.appContext, uri)
        } catch (exception: Exception) {
        }

        val width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            ?.toInt()
            ?: 0

        val height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            ?.toInt()
            ?: 0
        val durationMs = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            ?.toLong()
            ?: 0
        // The retriever is released before the size lookup, which opens its own stream or file.
        media.release()

        // The size lookup mirrors getImageParams: content and file schemes only, errors swallowed,
        // 0 otherwise.
        var dataSizeKb: Long = 0

        try {
            if (scheme == ContentResolver.SCHEME_CONTENT) {
                val input: InputStream? = contextProvider.appContext.contentResolver.openInputStream(uri)
                input?.use {
                    dataSizeKb = input.available().toLong()
                }
            } else if (scheme == ContentResolver.SCHEME_FILE) {
                val filePath: String? = uri.path
                dataSizeKb = File(filePath!!).length()
            }
        } catch (exception: Exception) {
            //ignore
        }

        return VideoParams(
            dataSizeKb.toDouble() / 1024,
            durationMs,
            width,
            height
        )
    }

    /**
     * dataSizeKb holds the byte count divided by 1024.
     */
    private data class ImageParams(
        val dataSizeKb: Double,
        val width: Int,
        val height: Int
    )

    /**
     * durationMs is the retriever's duration value, or 0 when that key was absent.
     */
    private data class VideoParams(
        val dataSizeKb: Double,
        val durationMs: Long,
        val width: Int,
        val height: Int
    )
}
