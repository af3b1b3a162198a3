/*
 * Resolves a content URI into a MediaSource for the media picker by loading its metadata through
 * GetMediaByUriRepository and wrapping it in an image or video source. Images keep width, height
 * and rotation, videos also carry duration, and audio is rejected.
 */
package com.gartatro.android.app.features.media_picker

import android.net.Uri

import com.gartatro.android.app.ui_components.media_picker.impl.data.MediaSourceRepository
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.domain.media_processor.domain.model.ImageSourceMetadata
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.domain.media_processor.domain.model.VideoSourceMetadata
import com.gartatro.android.domain.media_source_gallery.impl.data.GetMediaByUriRepository

import io.reactivex.Single

class MediaSourceRepositoryImpl(
    private val getMediaByUriRepository: GetMediaByUriRepository
) : MediaSourceRepository {

    override fun getMediaSourceByUri(uri: Uri): Single<MediaSource> {
        // The when below is used as a value, so it must cover every MediaType constant, and adding
        // a constant needs a new branch here.
        return getMediaByUriRepository
            .getMedia(uri)
            .map { meta ->
                when (meta.mediaType) {
                    MediaType.IMAGE -> {
                        MediaSource.SingleImageSource(
                            MediaUri(uri),
                            ImageSourceMetadata(
                                meta.width,
                                meta.height,
                                meta.rotation
                            )
                        )
                    }
                    MediaType.VIDEO -> {
                        // The cover frame timestamp is always 0 ms here, whatever the video's
                        // duration.
                        MediaSource.SingleVideoSource(
                            coverFrameTimestampMs = 0,
                            uri = MediaUri(uri),
                            metadata = VideoSourceMetadata(
                                meta.width,
                                meta.height,
                                meta.rotation,
                                meta.duration
                            )
                        )
                    }
                    // The exception thrown inside map is turned into an error signal, so the
                    // returned Single fails with IllegalStateException rather than throwing at the
                    // caller.
                    MediaType.AUDIO -> throw IllegalStateException("$uri does not supported!")
                }
            }
    }
}
