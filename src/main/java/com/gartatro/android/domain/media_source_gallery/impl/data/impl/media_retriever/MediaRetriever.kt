/*
 * Defines the retriever contract and the functions that turn one MediaStore cursor row into a
 * Media. getMediaMetadata reads the row's columns and asks a type-specific MetadataRetriever for
 * missing or extended data. It optionally finds a thumbnail through getThumbnailUri, and for
 * videos it checks through isVideoSupported that some video codec handles the mime type at the
 * item's size and frame rate. Any exception inside getMediaMetadata is logged and turned into
 * null, which callers treat as a row to skip.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.provider.BaseColumns
import android.provider.MediaStore
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.common.utils.getFilePath
import com.gartatro.android.common.utils.rotate
import com.gartatro.android.common.utils.toFile
import com.gartatro.android.domain.media_source_gallery.impl.data.RequestType
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.metadata_retriever.MetadataRetriever
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.metadata_retriever.impl.ImageMetadataRetriever
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.metadata_retriever.impl.VideoMetadataRetriever
import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media
import java.io.InputStream
import timber.log.Timber

/**
 * Callers call moveToNext first; get returns the item it selected and stays the same until the
 * next move.
 */
interface MediaRetriever {
    fun hasNext(): Boolean
    fun get(): Media?
    fun moveToNext(): Boolean
    fun close()
}


fun getMediaMetadata(
    context: Context, cursor: Cursor, mediaColumns: MediaColumns,
    requestType: RequestType,
): Media? = try {
    val start = System.currentTimeMillis()
    // Duration, frame rate and rotation are read for FULL and EXTENDED_METADATA; a thumbnail is
    // read only for FULL.
    val metadataRequested = requestType == RequestType.FULL
            || requestType == RequestType.EXTENDED_METADATA
    val folder = cursor.getString(cursor.getColumnIndex(mediaColumns.albumName))
    val originalName = cursor.getString(cursor.getColumnIndex(mediaColumns.displayName))
    val id = cursor.getLong(cursor.getColumnIndex(mediaColumns.id))
    val contentUri: Uri = ContentUris.withAppendedId(mediaColumns.baseUri, id)
    val mimeType = cursor.getString(cursor.getColumnIndex(mediaColumns.mimeType))
    val retriever: MetadataRetriever = when (mediaColumns.mediaType) {
        MediaType.IMAGE -> ImageMetadataRetriever(context, contentUri)
        MediaType.VIDEO -> VideoMetadataRetriever(context, contentUri)
        MediaType.AUDIO -> error("Is not supported!")
    }
    val addedDate = cursor.getLong(cursor.getColumnIndex(mediaColumns.indexDateAdded))
    val widthFromStore = cursor.getLong(cursor.getColumnIndex(mediaColumns.width)).toInt()
    val heightFromStore = cursor.getLong(cursor.getColumnIndex(mediaColumns.height)).toInt()
    // Prefer the size stored in the media store, fall back to the retriever
    val metaSize = Size(widthFromStore, heightFromStore).takeIf { it.width > 0 && it.height > 0 }
        ?: retriever.getSize()?.takeIf { it.width > 0 && it.height > 0 }
    // Without requested metadata, duration and fps stay null and rotation is 0, so the video check
    // below skips the frame-rate test.
    val duration = if (metadataRequested) retriever.getDuration() else null
    val fps = if (metadataRequested) retriever.getFPS() else null
    val rotation = if (metadataRequested) retriever.getRotation() ?: 0 else 0
    // Thumbnail failures, including a missing file path caught by requireNotNull, only leave
    // thumbnail null instead of dropping the item.
    val thumbnail: ImageModel? = if (requestType == RequestType.FULL)
        try {
            getThumbnailUri(context, id, mediaColumns.mediaType)?.let { uri ->
                val exif = createInputStream(context, uri).use { ExifInterface(it) }
                val width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
                val height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
                // Thumbnails whose EXIF lacks a positive width and height are dropped.
                if (width > 0 && height > 0) {
                    val rotatedSize = Size(width, height).rotate(rotation)
                    ImageModel(requireNotNull(uri.getFilePath(context)), rotatedSize.width, rotatedSize.height)
                } else null
            }
        } catch (ex: Exception) {
            null
        }
    else null
    val end = System.currentTimeMillis()
    retriever.release()
    // An item yields null when no file name can be found, when neither the store nor the retriever
    // gives a positive size, or when a video fails the codec check. The return inside the inline
    // let chain exits getMediaMetadata directly.
    getFileName(context, contentUri, originalName)
        ?.let { filename ->
            metaSize?.let { it.width to it.height }
                ?.let { (width, height) ->
                    if (mediaColumns.mediaType != MediaType.VIDEO || isVideoSupported(mimeType, width, height, fps?.toDouble())) {
                        // The format flag comes from the file name suffix, not from mimeType.
                        val media =
                            Media(
                                mediaColumns.mediaType, folder, contentUri, addedDate, duration,
                                width, height, rotation, fps, isMediaFormatSupported(filename),
                                thumbnail
                            )
                        return media
                    }
                }
        }
    null
} catch (ex: Exception) {
    Timber.e(ex)
    null
}

fun createInputStream(context: Context, uri: Uri): InputStream {
    return context.contentResolver.openInputStream(uri)
        ?: throw RuntimeException("Failed to create input stream for $uri")
}

/**
 * Looks up the thumbnail table row whose image or video id equals fileId. If several rows match,
 * the loop leaves the last one's URI; null is returned when none match or the query returns no
 * cursor.
 */
fun getThumbnailUri(context: Context, fileId: Long, mediaType: MediaType): Uri? {
    val cr = context.contentResolver
    val baseUri = when (mediaType) {
        MediaType.IMAGE -> MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI
        MediaType.VIDEO -> MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI
        else -> error("$mediaType is not supported")
    }
    return when (mediaType) {
        MediaType.IMAGE, MediaType.VIDEO -> {
            val columns = arrayOf(BaseColumns._ID, MediaStore.MediaColumns.DATA)
            val selection = when (mediaType) {
                MediaType.IMAGE -> "${MediaStore.Images.Thumbnails.IMAGE_ID} = $fileId"
                MediaType.VIDEO -> "${MediaStore.Video.Thumbnails.VIDEO_ID} = $fileId"
                else -> error("$mediaType is not supported")
            }
            val c = cr.query(baseUri, columns, selection, null, null)
            var result: Uri? = null
            if (c != null) {
                for (i in 0 until c.count) {
                    c.moveToPosition(i)
                    val thumbId = c.getLong(c.getColumnIndex(BaseColumns._ID))
                    result = ContentUris.withAppendedId(baseUri, thumbId)
                }
                c.close()
            }
            result
        }
        else -> error("$mediaType is not supported")
    }
}

/**
 * Matches suffixes case-insensitively, so IMG_1.GIF and clip.MOV are both reported unsupported.
 */
fun isMediaFormatSupported(filename: String): Boolean {
    for (format in UNSUPPORTED_FORMATS) {
        if (filename.endsWith(format, true)) return false
    }
    return true
}

private val UNSUPPORTED_FORMATS = arrayOf(
    ".gif", ".tif", ".tiff", ".pdf", ".mov"
)

/**
 * Falls back to the file path resolved from the URI when the store has no display name.
 */
fun getFileName(context: Context, uri: Uri, displayName: String?): String? =
    if (displayName == null) uri.toFile(context)?.absolutePath else displayName

/**
 * Returns true when at least one video codec lists one of the candidate types and supports the
 * given size and frame rate; on Android Q and later only hardware-accelerated codecs count.
 * video/mp4 is tried as AVC, HEVC and itself. video/quicktime has no candidates, so such videos
 * always fail.
 */
fun isVideoSupported(mimeType: String, mediaWidth: Int, mediaHeight: Int, fps: Double?): Boolean {
    val mediaCodecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
    val mediaFormats = when (mimeType) {
        "video/mp4" -> arrayOf(MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_VIDEO_HEVC, mimeType)
        "video/quicktime" -> arrayOf<String>()
        else -> arrayOf(mimeType)
    }
    return mediaCodecList.codecInfos
        .toList()
        .onlyVideo()
        .onlyAccelerated()
        .any { info -> info.supportedTypes.intersect(mediaFormats.toList()).any { type -> info.isSupported(type, mediaWidth, mediaHeight, fps) } }
}

/**
 * Keeps codecs whose supported type list contains any video mime type.
 */
private fun Collection<MediaCodecInfo>.onlyVideo() = this.filter { it.supportedTypes.joinToString().contains("video/") }

/**
 * Before Android Q acceleration cannot be queried, so every codec is kept.
 */
private fun Collection<MediaCodecInfo>.onlyAccelerated() = this.filter { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it.isHardwareAccelerated else true }

private fun MediaCodecInfo.dump() {
    val canonicalName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) this.canonicalName else "Unknown due to VERSION.SDK_INT(${Build.VERSION.SDK_INT}) < Q"
    val isHardwareAccelerated = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) this.isHardwareAccelerated.toString() else Build.VERSION.SDK_INT
}

private fun MediaCodecInfo.isSupported(type: String, mediaWidth: Int, mediaHeight: Int, fps: Double?): Boolean {
    // The type comes from the codec's own supportedTypes, so getCapabilitiesForType is asked only
    // about a type the codec lists. A null fps skips the frame-rate range check.
    val videoCapabilities = this.getCapabilitiesForType(type).videoCapabilities
    return videoCapabilities.isSizeSupported(mediaWidth, mediaHeight)
            && (fps == null || videoCapabilities.getSupportedFrameRatesFor(mediaWidth, mediaHeight).contains(fps))
}
