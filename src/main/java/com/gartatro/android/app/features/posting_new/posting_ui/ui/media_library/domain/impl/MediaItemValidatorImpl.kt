/*
 * Checks a gallery item against format, duration, frame area and frame rate limits and returns the
 * first failure as a ValidationResult. isValid branches on the source type, and the image or video
 * path then checks that the metadata kind matches; a mismatch or any other source type throws
 * IllegalStateException through error. Missing metadata yields MediaMetadataIsUnknown before any
 * limit is checked.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl

import android.util.Size

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MAX_FRAME_RATE
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MAX_FRAME_SQUARE
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MIN_VIDEO_DURATION_MILLIS
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaItemValidator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.ValidationResult
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.MediaSourceMetadata
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

import javax.inject.Inject

class MediaItemValidatorImpl @Inject constructor(): MediaItemValidator {

    /**
     * Only single video and single image sources give a result; any other MediaSource throws
     * instead.
     */
    override fun isValid(item: GalleryItemViewModel): ValidationResult =
        when (item.source) {
            is MediaSource.SingleVideoSource -> isVideoValid(item)
            is MediaSource.SingleImageSource -> isImageValid(item)
            else -> error(
                "Does not supported yet! Source - $item.source"
            )
        }

    /**
     * Null metadata gives MediaMetadataIsUnknown, and image metadata on a video source throws.
     */
    private fun isVideoValid(item: GalleryItemViewModel): ValidationResult =
        item.metadata?.let {
            when (it) {
                is MediaSourceMetadata.ImageMetadata -> error(
                    "ImageMetadata can not be for image source!"
                )

                is MediaSourceMetadata.VideoMetadata -> isVideoDataValid(
                    metadata = it,
                    frameSize = item.frameSize
                )
            }
        } ?: ValidationResult.MediaMetadataIsUnknown

    /**
     * The checks run in a fixed order and the first failure wins: format, then duration, then
     * frame area, then frame rate. For example, an unsupported 500 ms clip returns
     * MediaIsUnsupported, not VideoDurationIsWrong.
     */
    private fun isVideoDataValid(
        metadata: MediaSourceMetadata.VideoMetadata,
        frameSize: Size
    ): ValidationResult {
        metadata.let {
            if (!it.isMediaFormatSupported) return ValidationResult.MediaIsUnsupported
            if (isDurationIsInvalid(it.duration)) return ValidationResult.VideoDurationIsWrong(
                minDurationInSeconds = MIN_VIDEO_DURATION_MILLIS
            )
            // Frame area and frame rate failures both map to MediaIsUnsupported, so a caller
            // cannot tell which limit was hit.
            if (isFrameIsInvalid(frameSize)) return ValidationResult.MediaIsUnsupported
            if (isFrameRateIsInvalid(it.fps)) return ValidationResult.MediaIsUnsupported
        }

        return ValidationResult.Valid
    }

    /**
     * Mirrors the video path: null metadata gives MediaMetadataIsUnknown, video metadata throws,
     * and for images only the format flag is checked.
     */
    private fun isImageValid(item: GalleryItemViewModel): ValidationResult =
        item.metadata?.let {
            when (it) {
                is MediaSourceMetadata.ImageMetadata -> isDataImageValid(it)
                is MediaSourceMetadata.VideoMetadata -> error(
                    "VideoMetadata can not be for image source!"
                )
            }
        } ?: ValidationResult.MediaMetadataIsUnknown

    private fun isDataImageValid(
        metadata: MediaSourceMetadata.ImageMetadata
    ): ValidationResult {
        metadata.let {
            if (!it.isMediaFormatSupported) return ValidationResult.MediaIsUnsupported
        }

        return ValidationResult.Valid
    }

    /**
     * Compares the area rather than each side, so 3840x2160 passes at exactly the limit, while
     * 4096x2160 (8,847,360 pixels) fails.
     */
    private fun isFrameIsInvalid(frameSize: Size): Boolean =
        (frameSize.width * frameSize.height) > MAX_FRAME_SQUARE

    /**
     * The test is strictly less than, so 999 ms fails and 1000 ms passes.
     */
    private fun isDurationIsInvalid(duration: Long): Boolean =
        duration < MIN_VIDEO_DURATION_MILLIS

    /**
     * The Float rate is compared with the Int limit, so 120.0 passes and 120.5 fails.
     */
    private fun isFrameRateIsInvalid(frameRate: Float): Boolean =
        frameRate > MAX_FRAME_RATE

}
