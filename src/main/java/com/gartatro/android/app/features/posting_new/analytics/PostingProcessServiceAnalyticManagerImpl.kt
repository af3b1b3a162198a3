/*
 * Turns posting failures into analytics events, each tagged with the user key, the error's simple
 * class name and a "Class: message" string for its cause. Each public method wraps the tracking in
 * Completable.fromAction, so nothing is sent until the Completable is subscribed, and each
 * subscription sends the event again. Network errors always become the transport event. Processing
 * errors are split by type: a MediaProcessingError goes to logMediaProcessingError for an image or
 * video event, and any other Throwable becomes the unexpected-failure event.
 */
package com.gartatro.android.app.features.posting_new.analytics

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.ErrorServiceEvents
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingNetworkRepositoryError
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessingError
import io.reactivex.Completable
import javax.inject.Inject

class PostingProcessServiceAnalyticManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val userInfoSharedPreferences: UserInfoSharedPreferences
) : PostingProcessServiceAnalyticManager {

    /**
     * The key is read each time an event is built, so a key saved after construction is still
     * used. A missing key becomes the literal "NO_KEY", so events never carry a null user id.
     */
    private fun getUserKey(): String = userInfoSharedPreferences.userKey ?: "NO_KEY"

    override fun logNetworkError(error: PostingNetworkRepositoryError): Completable {
        return Completable.fromAction {
            // causeName is null when the error has no cause; a cause of IOException("timeout")
            // gives "IOException: timeout". The params come from the error's own contextInfo.
            analyticsManager.track(
                ErrorServiceEvents.postingFailedDueToTransportEvent(
                    error = error,
                    userId = getUserKey(),
                    errorName = error::class.java.simpleName,
                    causeName = error.cause?.let { "${it::class.java.simpleName}: ${it.message}" },
                    params = error.contextInfo
                )
            )
        }
    }

    override fun logProcessingError(throwable: Throwable): Completable {
        return Completable.fromAction {
            // The MediaProcessingError branch must stay first: the else branch would match every
            // Throwable.
            when (throwable) {
                is MediaProcessingError -> {
                    logMediaProcessingError(throwable)
                }

                else -> {
                    // A plain Throwable has no contextInfo, so this event is sent without params.
                    analyticsManager.track(
                        ErrorServiceEvents.postingFailedUnexpectedEvent(
                            error = throwable,
                            userId = getUserKey(),
                            errorName = throwable::class.java.simpleName,
                            causeName = throwable.cause?.let { "${it::class.java.simpleName}: ${it.message}" }
                        )
                    )
                }
            }
        }
    }

    private fun logMediaProcessingError(throwable: MediaProcessingError) {
        // Both branches pass the same fields and differ only in the event they build. This keeps
        // image and video processing failures apart in analytics.
        analyticsManager.track(
            when (throwable) {
                is MediaProcessingError.ImageProcessingError -> {
                    ErrorServiceEvents.postingFailedDueToProcessingImageEvent(
                        throwable,
                        userId = getUserKey(),
                        errorName = throwable::class.java.simpleName,
                        causeName = throwable.cause?.let { "${it::class.java.simpleName}: ${it.message}" },
                        params = throwable.contextInfo
                    )
                }

                is MediaProcessingError.VideoProcessingError -> {
                    ErrorServiceEvents.postingFailedDueToProcessingVideoEvent(
                        throwable,
                        userId = getUserKey(),
                        errorName = throwable::class.java.simpleName,
                        causeName = throwable.cause?.let { "${it::class.java.simpleName}: ${it.message}" },
                        params = throwable.contextInfo
                    )
                }
            }
        )
    }
}
