/*
 * Reads a video's size, duration, rotation and frame rate through a MediaMetadataRetriever. A
 * MediaExtractor serves as a second source, used only for frame rate before Android P. Each reader
 * is created lazily on first use from a read descriptor opened through the content resolver, then
 * cached for later calls. If creation fails, the field stays null and the next call retries.
 * release frees whichever readers exist.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.metadata_retriever.impl

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.util.Size
import com.gartatro.android.common.utils.DescriptorModes
import com.gartatro.android.common.utils.openFileDescriptor
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.media_retriever.metadata_retriever.MetadataRetriever
import java.io.IOException

class VideoMetadataRetriever(private val context: Context, private val uri: Uri) :
    MetadataRetriever {
    private var mediaMetadataRetriever: MediaMetadataRetriever? = null
    private var mediaExtractor: MediaExtractor? = null


    private fun <T> getMetadata(block: (mediaMetadataRetriever: MediaMetadataRetriever) -> T?): T? {
        if (mediaMetadataRetriever == null) {
            mediaMetadataRetriever = runCatching {
                MediaMetadataRetriever().apply {
                    val metadataFileDescriptor =
                        context.contentResolver.openFileDescriptor(uri, DescriptorModes.READ)
                    // use closes the descriptor as soon as setDataSource returns, so this class
                    // holds no descriptor.
                    metadataFileDescriptor.use { setDataSource(it?.fileDescriptor) }
                }
            }.getOrNull()
        }
        // Exceptions from block, such as a non-numeric string passed to toInt or toLong, turn into
        // null.
        return runCatching {
            mediaMetadataRetriever?.let { block(it) }
        }.getOrNull()
    }

    private fun <T> extractMetadata(block: (mediaExtractor: MediaExtractor) -> T?): T? {
        if (mediaExtractor == null) {
            mediaExtractor = runCatching {
                MediaExtractor().apply {
                    // Without a file descriptor nothing is cached and no metadata is returned
                    val fileDescriptor =
                        context.contentResolver.openFileDescriptor(uri, DescriptorModes.READ)
                            ?: return null
                    fileDescriptor.use { setDataSource(it.fileDescriptor) }
                }
            }.getOrNull()
        }
        return runCatching {
            mediaExtractor?.let { block(it) }
        }.getOrNull()
    }

    override fun getSize() = getMetadata { retriever ->
        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            ?.toInt()
        val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            ?.toInt()
        // A Size is built only when both the width and height keys are present. Rotation is not
        // applied here.
        if (width != null && height != null) Size(width, height) else null
    }


    /**
     * The duration is in milliseconds, as the retriever reports it.
     */
    override fun getDuration() = getMetadata { retriever ->
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
    }

    override fun getRotation() = getMetadata { retriever ->
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt()
    }

    /**
     * Returns Float.MAX_VALUE, not null, when no frame rate can be found. It returns null only
     * when a reader or a parse fails.
     */
    override fun getFPS(): Float? {
        return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getMetadata { retriever ->
                val frameCount =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)
                        ?.toLong() ?: 0
                val duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLong() ?: 0
                // Divides frames by seconds. For example, 300 frames over 10000 ms gives 300 / 10
                // = 30.0.
                if (frameCount != 0L && duration != 0L) {
                    frameCount / (duration.toFloat() / 1000)
                } else Float.MAX_VALUE
            }
        } else extractMetadata { extractor ->
            with(extractor) {
                var frameRate = Float.MAX_VALUE
                val trackCount = trackCount
                // Takes the first video track whose declared frame rate is positive. Later tracks
                // are not read.
                if (trackCount > 0) for (i in 0..trackCount - 1) {
                    with(getTrackFormat(i)) {
                        val mime = getString(MediaFormat.KEY_MIME) ?: ""
                        if (mime.startsWith("video/") && containsKey(MediaFormat.KEY_FRAME_RATE)) {
                            frameRate = getInteger(MediaFormat.KEY_FRAME_RATE).toFloat()
                            // Returns from the lambda with this rate, ending the track scan early.
                            if (frameRate > 0) return@extractMetadata frameRate
                        }
                    }
                }
                // This is Float.MAX_VALUE if no video track declared a positive rate.
                frameRate
            }
        }
    }

    @Throws(IOException::class)
    override fun release() {
        // Either reader may be null if it was never used or its creation failed.
        mediaMetadataRetriever?.release()
        mediaExtractor?.release()
    }
}
