package com.gartatro.android.domain.media_processing2.impl.request

import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessState

import io.reactivex.Observable

/**
 * The interactor only calls createTask(), so scheduling and progress reporting live in
 * implementations.
 */
interface MediaProcessRequest {

    /**
     * Run all processing tasks on the background thread and return new file.
     * Observable returns Progress state and a final file result.
     */
    fun createTask(): Observable<MediaProcessState>

    /**
     * Key of request
     */
    val key: String
}
