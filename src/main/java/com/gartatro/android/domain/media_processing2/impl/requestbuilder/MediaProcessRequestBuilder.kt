/*
 * Holds the options shared by image and video builders and turns them into a request that
 * MediaProcessingInteractorImpl executes. Subclasses supply createMediaRequest and intoNew, and
 * into fixes the destination before the request is built. The setters here return the base type,
 * so a chain must call subclass-specific setters before these ones.
 */
package com.gartatro.android.domain.media_processing2.impl.requestbuilder

import android.net.Uri

import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessState
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.impl.MediaProcessingInteractorImpl
import com.gartatro.android.domain.media_processing2.impl.request.MediaProcessRequest
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider

import io.reactivex.Observable

abstract class MediaProcessRequestBuilder(
    protected val mediaProcessingInteractorImpl: MediaProcessingInteractorImpl,
    protected val fileProvider: MediaResultFileProvider
) {
    protected var requestKey: String? = null
    protected var flip: Boolean = false
    protected var mediaTransformation: MediaTransformation =
        MediaTransformation()
    /**
     * Assigned only by into; any read before that throws UninitializedPropertyAccessException.
     */
    protected lateinit var fileDest: Uri

    fun requestKey(requestKey: String): MediaProcessRequestBuilder {
        this.requestKey = requestKey
        return this
    }

    fun flip(flip: Boolean): MediaProcessRequestBuilder {
        this.flip = flip
        return this
    }

    fun mediaTransformation(mediaTransformation: MediaTransformation): MediaProcessRequestBuilder {
        this.mediaTransformation = mediaTransformation
        return this
    }

    /**
     * The assignment must come before createMediaRequest, which reads fileDest. Each call builds a
     * new request, so one builder can be sent to several destinations.
     */
    fun into(fileDest : Uri): Observable<MediaProcessState> {
        this.fileDest = fileDest
        return mediaProcessingInteractorImpl.execute(createMediaRequest())
    }

    abstract fun intoNew(): Observable<MediaProcessState>

    internal abstract fun createMediaRequest() : MediaProcessRequest
}
