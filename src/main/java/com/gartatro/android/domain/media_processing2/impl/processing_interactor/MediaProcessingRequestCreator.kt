/*
 * Entry points that start an image or video processing request from a source URI and a provider of
 * result files. Each returns a builder for the caller to configure.
 */
package com.gartatro.android.domain.media_processing2.impl.processing_interactor

import android.net.Uri

import com.gartatro.android.domain.media_processing2.impl.requestbuilder.ImageProcessRequestBuilder
import com.gartatro.android.domain.media_processing2.impl.requestbuilder.VideoProcessRequestBuilder
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider

interface MediaProcessingRequestCreator {
    /**
     * Creating a processing request for an image
     */
    fun processImage(
        uri: Uri,
        fileProvider: MediaResultFileProvider
    ): ImageProcessRequestBuilder

    /**
     * Creating a processing request for a video
     */
    fun processVideo(
        uri: Uri,
        fileProvider: MediaResultFileProvider
    ): VideoProcessRequestBuilder
}
