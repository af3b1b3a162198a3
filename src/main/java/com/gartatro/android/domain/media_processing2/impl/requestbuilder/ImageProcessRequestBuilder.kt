/*
 * Builds an image processing request from a source Uri and runs it through the shared interactor.
 * Callers set options with the chained setters here and in the base builder, then call into or
 * intoNew. The base into stores the destination and only then calls createMediaRequest, which
 * packs source, destination, flip flag, transformation and the collected bitmap transformers into
 * an ImageProcessRequest. intoNew picks a fresh photo file as the destination and adds logging
 * around the returned stream.
 */
package com.gartatro.android.domain.media_processing2.impl.requestbuilder

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessState
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.impl.MediaProcessingInteractorImpl
import com.gartatro.android.domain.media_processing2.impl.request.ImageProcessRequest
import com.gartatro.android.domain.media_processing2.impl.request.MediaProcessRequest
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider

import io.reactivex.Observable

import timber.log.Timber

class ImageProcessRequestBuilder(private val context: Context,
                                 private val srcUri: Uri,
                                 mediaProcessingInteractorImpl: MediaProcessingInteractorImpl,
                                 fileProvider: MediaResultFileProvider
) : MediaProcessRequestBuilder(mediaProcessingInteractorImpl, fileProvider) {

    protected var imageTransformers: MutableList<(Bitmap) -> Bitmap> = mutableListOf()

    /**
     * Appends rather than replaces, so repeated calls collect transformers in call order.
     */
    fun imageTransformers(listImageTransformers: List<(Bitmap) -> Bitmap>): ImageProcessRequestBuilder {
        this.imageTransformers.addAll(listImageTransformers)
        return this
    }

    /**
     * Reads the lateinit fileDest, so calling this before into has set it throws
     * UninitializedPropertyAccessException.
     */
    override fun createMediaRequest() : MediaProcessRequest {
        return ImageProcessRequest(context, requestKey, srcUri, fileDest, flip,
            mediaTransformation, imageTransformers)
    }

    /**
     * The photo file is created as soon as intoNew is called, while the log hooks fire only once
     * the returned Observable is subscribed.
     */
    override fun intoNew(): Observable<MediaProcessState> {
        return into(Uri.fromFile(fileProvider.createPhotoFile()))
            .doOnSubscribe({Timber.i("ImageProcessRequestBuilder.intoNew(): Subscribe. ")})
            .doOnNext({state ->Timber.i("ImageProcessRequestBuilder.intoNew(): Next: $state")})
            .doOnError({e ->Timber.w(e, "ImageProcessRequestBuilder.intoNew(): Error")})
    }
}
