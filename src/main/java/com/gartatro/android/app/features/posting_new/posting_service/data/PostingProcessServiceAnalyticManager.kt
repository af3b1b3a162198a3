/*
 * Declares Rx Completable hooks that log posting network errors and other processing throwables.
 */
package com.gartatro.android.app.features.posting_new.posting_service.data

import io.reactivex.Completable

interface PostingProcessServiceAnalyticManager {

    fun logNetworkError(error: PostingNetworkRepositoryError): Completable

    fun logProcessingError(throwable: Throwable): Completable
}
