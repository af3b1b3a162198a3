/*
 * Estimates a video's frame rate in two independent ways, searches the device's encoders for AVC
 * or MPEG4 ones that accept a given size, bitrate and frame rate, and writes bitmaps to JPEG
 * files. The frame-rate helpers either read retriever metadata or parse the MP4 container with
 * mp4parser and count samples. findVideoFormatFor walks MediaCodecList once per MIME type and
 * turns each matching encoder's capabilities into an EncoderDescription of strings, using
 * toProfileName and toLevelName to render profile and level constants. No state is shared: each
 * call builds its own codec list and result collection.
 */
package com.gartatro.android.domain.media_processing2.impl.utils

import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecProfileLevel.*
import android.media.MediaCodecInfo.EncoderCapabilities
import android.media.MediaCodecInfo.VideoCapabilities
import android.media.MediaCodecList
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import androidx.core.net.toFile
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.Track
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.gartatro.android.domain.media_composer.VideoFormatMimeType
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

/**
 * Divides the frame count by the duration in seconds; for example 300 frames over 10000 ms gives
 * 300 / 10.0 = 30.0. The frame-count key only exists from API 28, so older devices always get
 * null.
 */
fun MediaMetadataRetriever.getFPS(): Double? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val frameCountStr = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)
        val frameCount = frameCountStr?.toLong() ?: 0
        val durationStr = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val duration = durationStr?.toLong() ?: 0
        // A missing key becomes 0, so absent metadata yields null here instead of dividing by zero
        // or returning 0 fps.
        if (frameCount == 0.toLong() || duration == 0.toLong()) {
            null
        } else {
            frameCount.div((duration.toDouble() / 1000))
        }
    } else {
        null
    }
}

/**
 * Needs a file-scheme Uri because toFile() is used; any failure, from the scheme check or from
 * parsing the container, is caught and turned into null.
 */
fun Uri.getFPS(): Double? {

    return try {
        val mp4File: Movie = MovieCreator.build(toFile().absolutePath)
        // The first track whose handler starts with "vide" is taken as the video track; the elvis
        // return exits getFPS with null when there is none.
        val videoTrack: Track =
            mp4File.tracks.firstOrNull { track ->
                track.handler.startsWith("vide")
            } ?: return null
        val handlerBox = videoTrack.trackMetaData
        val timeScale = handlerBox.getTimescale()
        // Track duration is in timescale units, so dividing by the timescale gives seconds; for
        // example 900000 / 90000 = 10.0 s, and 300 samples then give 30.0 fps, treating each
        // sample as one frame.
        val duration = videoTrack.duration.toDouble() / timeScale
        val frameCount = videoTrack.samples.size
        frameCount / duration
    } catch (e: Exception) {
        null
    }
}


/**
 * Returns every (format, encoder) pair whose capabilities cover all three requested values, or an
 * empty set when none do; matches are also logged.
 */
fun findVideoFormatFor(
    mediaWidth: Int,
    mediaHeight: Int,
    bitrate: Int,
    fps: Double,
): Set<VideoFormatResult> {
    Timber.d("Try to find supported format for the - $mediaWidth x $mediaHeight bitrate $bitrate fps $fps")
    // Only these two MIME types are probed, and an encoder that supports both can contribute one
    // result for each.
    val formatsMimeTypes = listOf(VideoFormatMimeType.AVC, VideoFormatMimeType.MPEG4)


    val allEncoders = mutableListOf<VideoFormatResult>()
    // REGULAR_CODECS limits the list to codecs usable for ordinary, non-tunneled and non-secure
    // use.
    val mediaCodecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)

    for (format in formatsMimeTypes) {

        // The encoder list is filtered again for each format; the MIME match against
        // supportedTypes is an exact string comparison.
        val filterEncoders = mediaCodecList.codecInfos.filter { it.isEncoder }
            .filter {
                it.supportedTypes.contains(format.format)
            }
        filterEncoders.forEach { encoder ->
            try {

                // Any exception thrown while reading this encoder's capabilities is caught below,
                // and that encoder is left out of the result.
                val encoderCapabilities =
                    encoder.getCapabilitiesForType(
                        format.format
                    )

                val videoCapabilities: VideoCapabilities =
                    encoderCapabilities.videoCapabilities
                val encoderCapabilitiesVideo: EncoderCapabilities =
                    encoderCapabilities.encoderCapabilities



                // Below API 29 a placeholder string is stored so the description and the log still
                // have a value.
                val canonicalName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    encoder.canonicalName
                } else {
                    "Unknown due to VERSION.SDK_INT(${Build.VERSION.SDK_INT}) < Q"
                }

                val isHardwareAccelerated = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    encoder.isHardwareAccelerated.toString()
                } else {
                    "Unknown due to VERSION.SDK_INT(${Build.VERSION.SDK_INT}) < Q"
                }

                // The && order matters: getSupportedFrameRatesFor throws for sizes the encoder
                // cannot handle, so isSizeSupported must be checked first. The bitrate and
                // frame-rate checks use inclusive ranges.
                if (videoCapabilities.isSizeSupported(mediaWidth, mediaHeight)
                    && videoCapabilities.bitrateRange.contains(bitrate)
                    && videoCapabilities.getSupportedFrameRatesFor(
                        mediaWidth,
                        mediaHeight
                    )
                        .contains(fps)
                ) {

                    // Capabilities are stored as strings for reporting. profileLevels joins
                    // entries with the default ", " separator, each written as "profile|level",
                    // e.g. "AVCProfileBaseline|AVCLevel31, AVCProfileHigh|AVCLevel4".
                    val encoderDescription = EncoderDescription(
                        canonicalName = canonicalName,
                        isHardwareAccelerated = isHardwareAccelerated,
                        bitrateRange = videoCapabilities.bitrateRange.toString(),
                        supportedFrameRates = videoCapabilities.supportedFrameRates.toString(),
                        supportedHeights = videoCapabilities.supportedHeights.toString(),
                        supportedWidths = videoCapabilities.supportedWidths.toString(),
                        complexityRange = encoderCapabilitiesVideo.complexityRange.toString(),
                        qualityRange = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // qualityRange exists only from API 28, so older devices report
                            // "UNKNOWN".
                            encoderCapabilitiesVideo.qualityRange.toString()
                        } else "UNKNOWN",
                        profileLevels = encoderCapabilities.profileLevels.toList()
                            .joinToString { p ->
                                toProfileName(p.profile, format) + "|" + toLevelName(
                                    p.level,
                                    format
                                )
                            },
                        maxSupportedInstances = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // maxSupportedInstances exists only from API 23.
                            encoderCapabilities.maxSupportedInstances.toString()
                        } else "UNKNOWN",
                        isSupportedBitrateModeCBR = encoderCapabilitiesVideo.isBitrateModeSupported(
                            MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR
                        ),
                        isSupportedBitrateModeCQ = encoderCapabilitiesVideo.isBitrateModeSupported(
                            MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ
                        ),
                        isSupportedBitrateModeVBR = encoderCapabilitiesVideo.isBitrateModeSupported(
                            MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR
                        )
                    )

                    allEncoders.add(
                        VideoFormatResult(
                            format, encoderDescription
                        )
                    )

                    // The report recomputes the same values as the EncoderDescription above, so a
                    // change to one should be mirrored in the other; trimIndent strips the shared
                    // leading indentation.
                    Timber.d(
                        """Encoder report
                                
    Supported                   YES                                    
    Format                      is $format
    canonicalName               is $canonicalName
    isHardwareAccelerated       is $isHardwareAccelerated
    bitrateRange                is ${videoCapabilities.bitrateRange}
    supportedFrameRates         is ${videoCapabilities.supportedFrameRates}
    supportedHeights            is ${videoCapabilities.supportedHeights}
    supportedWidths             is ${videoCapabilities.supportedWidths}
    complexityRange             is ${encoderCapabilitiesVideo.complexityRange}
    qualityRange                is ${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) encoderCapabilitiesVideo.qualityRange.toString() else "UNKNOWN"}
    profileLevels               is ${
                            encoderCapabilities.profileLevels.asList()
                                .joinToString { p ->
                                    toProfileName(p.profile, format) + "|" + toLevelName(
                                        p.level,
                                        format
                                    )
                                }
                        }
    maxSupportedInstances       is ${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) encoderCapabilities.maxSupportedInstances.toString() else "UNKNOWN"}
    BITRATE_MODE_CBR supported  is ${encoderCapabilitiesVideo.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR)}
    BITRATE_MODE_CQ supported   is ${encoderCapabilitiesVideo.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ)}
    BITRATE_MODE_VBR supported  is ${encoderCapabilitiesVideo.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)}
      
                                    """.trimIndent()
                    )
                }
            } catch (e: Exception) {
                // encoders that fail to report their capabilities are skipped
            }
        }

    }
    // toSet keeps insertion order, so AVC matches come before MPEG4 ones.
    return allEncoders.toSet()
}

/**
 * Turns a CodecProfileLevel profile constant into its constant name for the given format. A value
 * that is not listed, or any format other than AVC and MPEG4, falls back to the plain decimal
 * number.
 */
private fun toProfileName(profile: Int, format: VideoFormatMimeType): String {
    when (format) {
        VideoFormatMimeType.AVC -> {
            return when (profile) {
                AVCProfileBaseline -> "AVCProfileBaseline"
                AVCProfileMain -> "AVCProfileMain"
                AVCProfileExtended -> "AVCProfileExtended"
                AVCProfileHigh -> "AVCProfileHigh"
                AVCProfileHigh10 -> "AVCProfileHigh10"
                AVCProfileHigh422 -> "AVCProfileHigh422"
                AVCProfileHigh444 -> "AVCProfileHigh444"
                AVCProfileConstrainedBaseline -> "AVCProfileConstrainedBaseline"
                AVCProfileConstrainedHigh -> "AVCProfileConstrainedHigh"
                else -> profile.toString()
            }
        }

        VideoFormatMimeType.MPEG4 -> {
            return when (profile) {
                MPEG4ProfileSimple -> "MPEG4ProfileSimple"
                MPEG4ProfileSimpleScalable -> "MPEG4ProfileSimpleScalable"
                MPEG4ProfileCore -> "MPEG4ProfileCore"
                MPEG4ProfileMain -> "MPEG4ProfileMain"
                MPEG4ProfileNbit -> "MPEG4ProfileNbit"
                MPEG4ProfileScalableTexture -> "MPEG4ProfileScalableTexture"
                MPEG4ProfileSimpleFace -> "MPEG4ProfileSimpleFace"
                MPEG4ProfileSimpleFBA -> "MPEG4ProfileSimpleFBA"
                MPEG4ProfileBasicAnimated -> "MPEG4ProfileBasicAnimated"
                MPEG4ProfileHybrid -> "MPEG4ProfileHybrid"
                MPEG4ProfileAdvancedRealTime -> "MPEG4ProfileAdvancedRealTime"
                MPEG4ProfileCoreScalable -> "MPEG4ProfileCoreScalable"
                MPEG4ProfileAdvancedCoding -> "MPEG4ProfileAdvancedCoding"
                MPEG4ProfileAdvancedCore -> "MPEG4ProfileAdvancedCore"
                MPEG4ProfileAdvancedScalable -> "MPEG4ProfileAdvancedScalable"
                MPEG4ProfileAdvancedSimple -> "MPEG4ProfileAdvancedSimple"
                else -> profile.toString()
            }
        }

        else -> return profile.toString()
    }
}

/**
 * Counterpart of toProfileName for level constants: listed AVC and MPEG4 levels map to their
 * names, and everything else, including other formats, prints as the integer value.
 */
private fun toLevelName(level: Int, format: VideoFormatMimeType): String {

    when (format) {
        VideoFormatMimeType.AVC -> {
            return when (level) {
                AVCLevel1 -> "AVCLevel1"
                AVCLevel1b -> "AVCLevel1b"
                AVCLevel11 -> "AVCLevel11"
                AVCLevel12 -> "AVCLevel12"
                AVCLevel13 -> "AVCLevel13"
                AVCLevel2 -> "AVCLevel2"
                AVCLevel21 -> "AVCLevel21"
                AVCLevel22 -> "AVCLevel22"
                AVCLevel3 -> "AVCLevel3"
                AVCLevel31 -> "AVCLevel31"
                AVCLevel32 -> "AVCLevel32"
                AVCLevel4 -> "AVCLevel4"
                AVCLevel41 -> "AVCLevel41"
                AVCLevel42 -> "AVCLevel42"
                AVCLevel5 -> "AVCLevel5"
                AVCLevel51 -> "AVCLevel51"
                AVCLevel52 -> "AVCLevel52"
                AVCLevel6 -> "AVCLevel6"
                AVCLevel61 -> "AVCLevel61"
                AVCLevel62 -> "AVCLevel62"
                else -> level.toString()

            }
        }

        VideoFormatMimeType.MPEG4 -> {
            return when (level) {
                MPEG4Level0 -> "MPEG4Level0"
                MPEG4Level0b -> "MPEG4Level0b"
                MPEG4Level1 -> "MPEG4Level1"
                MPEG4Level2 -> "MPEG4Level2"
                MPEG4Level3 -> "MPEG4Level3"
                MPEG4Level3b -> "MPEG4Level3b"
                MPEG4Level4 -> "MPEG4Level4"
                MPEG4Level4a -> "MPEG4Level4a"
                MPEG4Level5 -> "MPEG4Level5"
                MPEG4Level6 -> "MPEG4Level6"
                else -> level.toString()
            }
        }

        else -> return level.toString()
    }
}


/**
 * Writes the bitmap as JPEG at quality 85, replacing any existing file content, and returns a
 * file-scheme Uri for it. The use block closes the stream even when compress throws.
 */
fun saveBitmapToFile(bitmap: Bitmap, file: File): Uri {
    FileOutputStream(file).use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
    }
    return Uri.fromFile(file)
}
