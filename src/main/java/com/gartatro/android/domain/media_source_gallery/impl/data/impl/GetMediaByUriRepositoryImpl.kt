/*
 * Builds a single Media item for a content URI when subscribed. The URI is classified as video
 * first, then image, the matching metadata retriever is chosen, and a size is required from it.
 * Duration, rotation and frame rate come from the same retriever, with rotation and frame rate
 * falling back to zero. Any exception along the way, including an unsupported type or a missing
 * size, is logged and delivered as the Single's error.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl

import android.content.Context
import android.net.Uri
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.common.utils.isImage
import com.gartatro.android.common.utils.isVideo
import com.gartatro.android.domain.media_source_gallery.impl.data.GetMediaByUriRepository
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.metadata_retriever.MetadataRetriever
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.metadata_retriever.impl.ImageMetadataRetriever
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.metadata_retriever.impl.VideoMetadataRetriever
import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GetMediaByUriRepositoryImpl @Inject constructor(
    private val context: Context
) : GetMediaByUriRepository {

    override fun getMedia(mediaUri: Uri): Single<Media> {
        return Single.create { emitter ->
            try {
                // Video is tested before image, so a URI that passes both checks is treated as
                // video.
                val mediaType = when {
                    isVideo(context, mediaUri) -> MediaType.VIDEO
                    isImage(context, mediaUri) -> MediaType.IMAGE
                    else -> throw IllegalStateException("$mediaUri is not supported!")
                }
                val metadataRetriever: MetadataRetriever = when (mediaType) {
                    MediaType.VIDEO -> VideoMetadataRetriever(context, mediaUri)
                    MediaType.IMAGE -> ImageMetadataRetriever(context, mediaUri)
                    else -> {
                        throw IllegalStateException("Is not supported!")
                    }
                }

                // Width and height are mandatory; without them no Media is emitted.
                val mediaSize = metadataRetriever.getSize() ?: throw IllegalStateException(
                    "$mediaUri can not provide size!"
                )

                // Album name and date added are not looked up for a single URI and get fixed
                // values; duration is passed through as the retriever returns it, possibly null.
                emitter.onSuccess(
                    Media(
                        albumName = "",
                        uri = mediaUri,
                        dateAddedSecond = -1,
                        duration = metadataRetriever.getDuration(),
                        width = mediaSize.width,
                        height = mediaSize.height,
                        rotation = metadataRetriever.getRotation() ?: 0,
                        mediaType = mediaType,
                        fps = metadataRetriever.getFPS() ?: 0f,
                        isMediaFormatSupported = true,
                    )
                )
            } catch (exception: Exception) {
                // Failures are logged before being handed to the subscriber, so each error appears
                // in the log even if the subscriber ignores it.
                Timber.e(exception)
                emitter.onError(exception)
            }
        }
    }
}
