/*
 * Helpers for media behind Uris and Files: they resolve MIME types to tell video from images, read
 * and write EXIF metadata, size images, make video thumbnails and format video durations. EXIF
 * reads start at exifInterface, which opens a read-only asset descriptor, builds an ExifInterface
 * from it and closes the descriptor. mediaLocation and mediaImageSize chain on the Maybe it
 * returns. The EXIF_TAGS and EXIF_GPS_TAGS lists drive both exportTags and dump, so a tag absent
 * from them is neither copied nor logged. Duration text comes from getVideoDuration, which gives
 * null rather than throwing for unreadable media.
 */
package com.gartatro.android.common.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import android.webkit.MimeTypeMap

import androidx.exifinterface.media.ExifInterface

import com.bumptech.glide.Glide
import com.mapbox.mapboxsdk.geometry.LatLng
import com.gartatro.android.common.extensions.toMaybe
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.media.MediaStorageManager

import io.reactivex.Maybe

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

/**
 * Milliseconds in one hour, compared against raw millisecond durations in getFormattedDuration.
 */
private const val HOUR = 3_600_000
private const val MINUTE = 60
private const val VIDEO_DURATION_PATTERN = "mm:ss"

val EXIF_TAGS = listOf(
    "ExposureTime",
    "FNumber",
    "ExposureProgram",
    "SpectralSensitivity",
    "PhotographicSensitivity",
    "OECF",
    "ExifVersion",
    "DateTimeOriginal",
    "DateTimeDigitized",
    "ComponentsConfiguration",
    "CompressedBitsPerPixel",
    "ShutterSpeedValue",
    "ApertureValue",
    "BrightnessValue",
    "ExposureBiasValue",
    "MaxApertureValue",
    "SubjectDistance",
    "MeteringMode",
    "LightSource",
    "Flash",
    "FocalLength",
    "SubjectArea",
    "MakerNote",
    "UserComment",
    "SubSecTime",
    "SubSecTimeOriginal",
    "SubSecTimeDigitized",
    "FlashpixVersion",
    "ColorSpace",
    "PixelXDimension",
    "PixelYDimension",
    "RelatedSoundFile",
    "FlashEnergy",
    "SpatialFrequencyResponse",
    "FocalPlaneXResolution",
    "FocalPlaneYResolution",
    "FocalPlaneResolutionUnit",
    "SubjectLocation",
    "ExposureIndex",
    "SensingMethod",
    "FileSource",
    "SceneType",
    "CFAPattern",
    "CustomRendered",
    "ExposureMode",
    "WhiteBalance",
    "DigitalZoomRatio",
    "FocalLengthIn35mmFilm",
    "SceneCaptureType",
    "GainControl",
    "Contrast",
    "Saturation",
    "Sharpness",
    "DeviceSettingDescription",
    "SubjectDistanceRange",
    "ImageUniqueID",
    "DNGVersion",
    "DefaultCropSize"
)

val EXIF_GPS_TAGS = listOf(
    "GPSVersionID",
    "GPSLatitudeRef",
    "GPSLatitude",
    "GPSLongitudeRef",
    "GPSLongitude",
    "GPSAltitudeRef",
    "GPSAltitude",
    "GPSTimeStamp",
    "GPSSatellites",
    "GPSStatus",
    "GPSMeasureMode",
    "GPSDOP",
    "GPSSpeedRef",
    "GPSSpeed",
    "GPSTrackRef",
    "GPSTrack",
    "GPSImgDirectionRef",
    "GPSImgDirection",
    "GPSMapDatum",
    "GPSDestLatitudeRef",
    "GPSDestLatitude",
    "GPSDestLongitudeRef",
    "GPSDestLongitude",
    "GPSDestBearingRef",
    "GPSDestBearing",
    "GPSDestDistanceRef",
    "GPSDestDistance",
    "GPSProcessingMethod",
    "GPSAreaInformation",
    "GPSDateStamp",
    "GPSDifferential"
)

/**
 * Content Uris ask the resolver for their type. Any other scheme guesses from the extension in the
 * Uri string, lowercased so that clip.MP4 maps like clip.mp4 to video/mp4.
 */
fun getContentType(context: Context, uri: Uri): String? =
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        val cr = context.contentResolver
        cr.getType(uri)
    } else {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
    }

/**
 * Uses the file's extension exactly as written, without lowercasing.
 */
fun getContentType(mediaFile: File): String? =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(mediaFile.extension)

fun getContentTypeByExtension(extension: String): String? =
    MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(extension)

fun isVideo(context: Context, uri: Uri): Boolean =
    isOfMediaType(context, uri, MediaType.VIDEO)

fun isImage(context: Context, uri: Uri): Boolean =
    isOfMediaType(context, uri, MediaType.IMAGE)

/**
 * Does a substring match on the resolved MIME type; a type that cannot be resolved counts as no
 * match.
 */
private fun isOfMediaType(context: Context, uri: Uri, mediaType: MediaType): Boolean =
    getContentType(context, uri)?.contains(mediaType.stringValue) ?: false

fun buildThumbnailFrom(context: Context, videoUri: Uri): Uri? {
    val fileManager = MediaStorageManager(context)
    val path = fileManager.nextImageFile(storageDir = fileManager.cacheStorageDir())
    // submit() with no size asks for the bitmap at its original dimensions. get() blocks the
    // calling thread until Glide has decoded a frame from the video, so this must run off the main
    // thread, and a failed load throws from get().
    val futureTarget = Glide.with(context)
        .asBitmap()
        .load(videoUri)
        .submit()
    return fileManager.saveImageToAppStorage(futureTarget.get(), path)
}

/**
 * A null descriptor becomes an IllegalStateException. Inside an Rx map this arrives as an error
 * signal, not a crash. The caller closes the descriptor once it has read it.
 */
fun Uri.createFileDescriptor(context: Context): AssetFileDescriptor =
    context.contentResolver.openAssetFileDescriptor(this, "r")
        ?: throw IllegalStateException("Can not get file descriptor for the $this")

/**
 * The descriptor is closed as soon as the ExifInterface constructor returns, so every later read
 * works from the attributes that constructor parsed.
 */
fun Uri?.exifInterface(context: Context): Maybe<ExifInterface> =
    toMaybe()
        .map { it.createFileDescriptor(context) }
        .map { descriptor -> descriptor.use { ExifInterface(it.fileDescriptor) } }
        .doOnSuccess { }

/**
 * ExifInterface.latLong is null when the GPS tags are missing or cannot be parsed; otherwise index
 * 0 is latitude and index 1 is longitude.
 */
fun Uri?.mediaLocation(context: Context): Maybe<LatLng> =
    exifInterface(context)
        .flatMap { it.latLong.toMaybe() }
        .map { LatLng(it[0], it[1]) }

@SuppressLint("CheckResult")
fun Uri?.mediaImageSize(context: Context): Maybe<Size> =
    exifInterface(context)
        .map {
            val width = it.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
            val height = it.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
            val orientationAttribute =
                it.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)

            // A 90 or 270 degree rotation turns the stored pixels on their side, so the displayed
            // width is the stored height; for example, stored 4000x3000 with ROTATE_90 gives
            // Size(3000, 4000).
            val shouldSwitchWidthAndHeight = orientationAttribute == ExifInterface
                .ORIENTATION_ROTATE_90 || orientationAttribute == ExifInterface.ORIENTATION_ROTATE_270

            // Both dimensions must be positive. A missing tag reads as the default 0 and falls
            // through to decoding the image.
            if (width > 0 && height > 0) {
                if (shouldSwitchWidthAndHeight) Size(height, width) else Size(width, height)
            } else {
                // No usable size in EXIF, read the bounds from the image itself
                val options = BitmapFactory.Options()
                // Decodes only the header, so no pixel memory is allocated. outWidth and outHeight
                // are -1 if decoding fails, and no orientation swap is applied on this path.
                options.inJustDecodeBounds = true
                // A fresh descriptor is needed here because exifInterface already closed the one
                // it used.
                val descriptor = this?.createFileDescriptor(context)
                    ?: throw IllegalStateException("Can not get file descriptor for the $this")
                descriptor.use {
                    BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options)
                }
                Size(options.outWidth, options.outHeight)
            }
        }

/**
 * Copies every known tag present on this image except the names in skip; for example,
 * exportTags("GPSLatitude", "GPSLongitude") carries everything but those two. Absent tags are left
 * out of the map rather than stored as empty.
 */
fun ExifInterface.exportTags(vararg skip: String): Map<String, String> {
    val result = mutableMapOf<String, String>()
    val tags = (EXIF_TAGS + EXIF_GPS_TAGS)
        .filterNot { skip.contains(it) }
    tags.forEach {
        val tag = getAttribute(it) ?: return@forEach
        result[it] = tag
    }
    return result
}

/**
 * Writes every entry, then persists once with saveAttributes; a failure of that save is thrown to
 * the caller.
 */
fun ExifInterface.setTags(tags: Map<String, String>) {
    tags.forEach { setAttribute(it.key, it.value) }
    saveAttributes()
}

/**
 * Logs each present tag at debug level and returns the same instance, so it can sit inside a call
 * chain.
 */
fun ExifInterface.dump(): ExifInterface {
    EXIF_TAGS.forEach {
        val tag = getAttribute(it) ?: return@forEach
        Timber.d("EXIF : $it = $tag")
    }
    EXIF_GPS_TAGS.forEach {
        val tag = getAttribute(it) ?: return@forEach
        Timber.d("EXIF GPS: $it = $tag")
    }
    return this
}

/**
 * Unlike setTags, errors from writing or saving are logged and swallowed, so the caller gets this
 * back whether or not the location reached the file.
 */
fun ExifInterface.writeLocation(location: Coordinates): ExifInterface {
    val latitude = location.latitude
    val longitude = location.longitude
    try {
        setLatLong(latitude, longitude)
        saveAttributes()
    } catch (ex: Throwable) {
        Timber.e(ex)
    }
    return this
}

fun Uri.getFormattedDurationByVideoUri(context: Context): String? {
    // Returns null both for Uris that are not video and for videos whose duration cannot be read.
    if (!isVideo(context, this)) return null

    val mmr = getVideoDuration(context, this)

    var duration: String? = null
    if (mmr != null) {
        duration = getFormattedDuration(mmr)
    }

    return duration
}

/**
 * METADATA_KEY_DURATION holds a millisecond count as text. release runs in finally, so the
 * retriever is freed even when setDataSource or parsing throws, and any such exception leaves the
 * result null.
 */
fun getVideoDuration(context: Context, uri: Uri): Long? {
    var duration: Long? = null

    try {
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(context, uri)
            val durationStr =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            if (durationStr != null) {
                duration = java.lang.Long.parseLong(durationStr)
            }
        } finally {
            mmr.release()
        }
    } catch (e: Exception) {
        // Unreadable media: the duration stays null
    }

    return duration
}

/**
 * Prints minutes and seconds, read in UTC, with whole hours in front once the duration reaches an hour.
 */
fun getFormattedDuration(durationMs: Long): String {
    // The millisecond count is formatted as if it were an instant, so UTC stops zone offsets from
    // shifting the minutes; for example, 65,000 gives 01:05 and 3,725,000 gives 1:02:05, with the
    // hours unpadded.
    val simpleDateFormat = SimpleDateFormat(VIDEO_DURATION_PATTERN, Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val formatted = simpleDateFormat.format(durationMs)

    return if (durationMs >= HOUR) "${durationMs / HOUR}:$formatted" else formatted
}
