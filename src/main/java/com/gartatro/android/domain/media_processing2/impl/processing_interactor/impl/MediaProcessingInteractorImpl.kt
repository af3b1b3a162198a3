/*
 * Singleton that creates image and video request builders bound to the application context and to
 * itself, and runs built requests through execute. Every video builder it creates receives the
 * same single-thread executor, so video encodes from this instance run one after another. Image
 * builders get no executor.
 */
package com.gartatro.android.domain.media_processing2.impl.processing_interactor.impl

import android.content.Context
import android.net.Uri

import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessState
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessingInteractor
import com.gartatro.android.domain.media_processing2.impl.request.MediaProcessRequest
import com.gartatro.android.domain.media_processing2.impl.requestbuilder.ImageProcessRequestBuilder
import com.gartatro.android.domain.media_processing2.impl.requestbuilder.VideoProcessRequestBuilder
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider

import io.reactivex.Observable

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaProcessingInteractorImpl @Inject constructor(
    private val context: Context
) : MediaProcessingInteractor {

    /**
     * Created with the singleton and never replaced, so it lives as long as this instance.
     */
    private val videoProcessingExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun processVideo(
        uri: Uri,
        fileProvider: MediaResultFileProvider
    ): VideoProcessRequestBuilder {
        return VideoProcessRequestBuilder(
            context = context,
            srcUri = uri,
            mediaProcessingInteractorImpl = this,
            fileProvider = fileProvider,
            executorService = videoProcessingExecutor,
        )
    }

    override fun processImage(
        uri: Uri,
        fileProvider: MediaResultFileProvider
    ): ImageProcessRequestBuilder {
        return ImageProcessRequestBuilder(
            context = context,
            srcUri = uri,
            mediaProcessingInteractorImpl = this,
            fileProvider = fileProvider
        )
    }

    /**
     * Adds no scheduling. It returns the request's own task, and threading is left to the request
     * and the subscriber.
     */
    internal fun execute(mediaProcessRequest: MediaProcessRequest): Observable<MediaProcessState> {
        return mediaProcessRequest.createTask()
    }

    /**
     * shutdown lets queued video jobs finish but rejects new submissions. No new executor is made,
     * so video processing from this instance stops working afterwards.
     */
    override fun clear() {
        videoProcessingExecutor.shutdown()
    }
}
