/*
 * Builds a video processing request and hands it to the shared interactor. It adds trim, cover
 * timestamp, filter and mute options to the base builder's settings. Options are collected through
 * chained setters. Then into, or intoNew through into, sets the destination and calls
 * createMediaRequest, which passes every option, the file provider and the executor service to
 * VideoProcessRequest. intoNew allocates a new video file as the destination and wraps the
 * resulting stream with logging.
 */
package com.gartatro.android.domain.media_processing2.impl.requestbuilder

import android.content.Context
import android.net.Uri

import com.gartatro.android.domain.media_composer.filter.GlFilter
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessState
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.impl.MediaProcessingInteractorImpl
import com.gartatro.android.domain.media_processing2.impl.request.MediaProcessRequest
import com.gartatro.android.domain.media_processing2.impl.request.VideoProcessRequest
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider

import io.reactivex.Observable

import java.util.concurrent.ExecutorService

import timber.log.Timber

class VideoProcessRequestBuilder(
    private val context: Context,
    private val srcUri: Uri,
    mediaProcessingInteractorImpl: MediaProcessingInteractorImpl,
    fileProvider: MediaResultFileProvider,
    private val executorService: ExecutorService,
) : MediaProcessRequestBuilder(mediaProcessingInteractorImpl, fileProvider) {

    private var trimStartTime: Long = 0L
    private var coverTimeStamp: Long = 0L
    /**
     * Unlike the start time and cover timestamp, which default to 0, this defaults to -1. That
     * value is passed unchanged to VideoProcessRequest when no period is set.
     */
    private var trimTimePeriod: Long = -1L
    private var videoFilters: MutableList<GlFilter> = mutableListOf()
    private var mute = false

    fun trimStartTime(trimStartTime: Long): VideoProcessRequestBuilder {
        this.trimStartTime = trimStartTime
        return this
    }

    fun coverTimeStamp(coverTimeStamp: Long): VideoProcessRequestBuilder {
        this.coverTimeStamp = coverTimeStamp
        return this
    }

    fun trimTimePeriod(trimTimePeriod: Long): VideoProcessRequestBuilder {
        this.trimTimePeriod = trimTimePeriod
        return this
    }

    /**
     * Appends to the list, so filters from repeated calls are all kept in call order.
     */
    fun videoFilters(listVideoFilters: List<GlFilter>): VideoProcessRequestBuilder {
        videoFilters.addAll(listVideoFilters)
        return this
    }

    fun mute(mute: Boolean): VideoProcessRequestBuilder {
        this.mute = mute
        return this
    }

    /**
     * Reads the lateinit fileDest, so it works only after into has assigned the destination.
     */
    override fun createMediaRequest(): MediaProcessRequest {
        return VideoProcessRequest(context, requestKey, srcUri, fileDest, flip, mute,
            mediaTransformation, trimStartTime, trimTimePeriod, coverTimeStamp, videoFilters,
            fileProvider, executorService)
    }

    /**
     * Creates the video file immediately and then delegates to into, while the log hooks run only
     * when the returned Observable is subscribed.
     */
    override fun intoNew(): Observable<MediaProcessState> {
        return into(Uri.fromFile(fileProvider.createVideoFile()))
            .doOnSubscribe({Timber.i("VideoProcessRequestBuilder.intoNew(): Subscribe. ")})
            .doOnNext({state ->Timber.i("VideoProcessRequestBuilder.intoNew(): Next: $state")})
            .doOnError({e ->Timber.w(e, "VideoProcessRequestBuilder.intoNew(): Error")})
    }
}
