/*
 * Turns post-visibility signals into delayed post-viewed analytics events, counted only for the
 * currently selected origin. Each public method pushes a request object into one Observable. The
 * init block subscribes to it on the single scheduler, so every handler and every change to the
 * pending-timer map runs on that one thread. A track request starts a per-post timer, cancel
 * requests dispose timers, and switching origin disposes all of them. When a timer fires, the
 * event is tracked and the post key is removed.
 */
package com.gartatro.android.app.features.home.analytics

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.PostEvents
import com.gartatro.android.analytics.events.Trackable
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType.*
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostViewedAnalyticsManagerImpl @Inject constructor(private val analyticsManager: AnalyticsManager,
                                                         private val viewedContentMonitor: ViewedContentMonitor,
                                                         schedulersProvider: SchedulersProvider,
) : PostViewedAnalyticsManager, RxContext {

    companion object {
        /**
         * A post must stay requested for 3000 ms (3 seconds) before its viewed event is sent.
         */
        private const val DEFAULT_TRACK_POST_VIEWED_DELAY_MILLIS = 3000L
    }

    /**
     * Captured by Observable.create when the init subscription runs; until then the safe calls
     * below make every public method a no-op, and the request is dropped.
     */
    private var requestEmitter: ObservableEmitter<PostViewedAnalyticsRequest>? = null
    /**
     * Stays null until the first SelectOrigin arrives, so every track or cancel request is ignored
     * before then.
     */
    private var selectedOrigin: PostAnalyticsOrigin? = null
    private val requestObservable = Observable.create<PostViewedAnalyticsRequest> { requestEmitter = it }
    /**
     * Keyed by post key alone, not by origin. Single cancels and fired timers remove their entry,
     * but bulk disposal leaves disposed entries in place, which requestTrackPostViewed treats as
     * absent.
     */
    private val trackPostViewedRequests = hashMapOf<String, Disposable>()

    override val rxSchedulersProvider = schedulersProvider
    override val rxDisposables = CompositeDisposable()

    private sealed class PostViewedAnalyticsRequest {
        data class SelectOrigin(val origin: PostAnalyticsOrigin) : PostViewedAnalyticsRequest()
        data class TrackPostViewedRequest(val postKey: String,
                                          val origin: PostAnalyticsOrigin,
                                          val delayMillis: Long,
        ) : PostViewedAnalyticsRequest()

        data class CancelTrackPostViewedRequest(val postKey: String,
                                                val origin: PostAnalyticsOrigin,
        ) : PostViewedAnalyticsRequest()

        data class CancelAllForOrigin(val origin: PostAnalyticsOrigin) : PostViewedAnalyticsRequest()
    }

    /**
     * Timer callbacks also observe on the single scheduler, so handlers and callbacks never touch
     * selectedOrigin or the map at the same time.
     */
    init {
        requestObservable.launch(
               observeScheduler = rxSchedulersProvider.single(),
               subscribeScheduler = rxSchedulersProvider.single(),
               onNext = ::onNextPostViewedAnalyticsRequest,
        )
    }

    override fun selectOrigin(origin: PostAnalyticsOrigin) {
        requestEmitter?.onNext(PostViewedAnalyticsRequest.SelectOrigin(origin))
    }

    override fun requestTrackPostViewed(postKey: String, origin: PostAnalyticsOrigin) {
        requestEmitter?.onNext(PostViewedAnalyticsRequest.TrackPostViewedRequest(
                postKey,
                origin,
                DEFAULT_TRACK_POST_VIEWED_DELAY_MILLIS,
        ))
    }

    override fun cancelTrackPostViewed(postKey: String, origin: PostAnalyticsOrigin) {
        requestEmitter?.onNext(PostViewedAnalyticsRequest.CancelTrackPostViewedRequest(postKey, origin))
    }

    override fun cancelAllForOrigin(origin: PostAnalyticsOrigin) {
        requestEmitter?.onNext(PostViewedAnalyticsRequest.CancelAllForOrigin(origin))
    }

    private fun onNextPostViewedAnalyticsRequest(request: PostViewedAnalyticsRequest) {
        when (request) {
            is PostViewedAnalyticsRequest.SelectOrigin               -> handleSelectOriginRequest(request)
            is PostViewedAnalyticsRequest.TrackPostViewedRequest     -> handleTrackPostViewedRequest(request)
            is PostViewedAnalyticsRequest.CancelAllForOrigin         -> handleCancelAllForFeedRequest(request)
            is PostViewedAnalyticsRequest.CancelTrackPostViewedRequest -> handleCancelTrackPostViewedRequest(request)
        }
    }

    private fun handleSelectOriginRequest(request: PostViewedAnalyticsRequest.SelectOrigin) {
        // Re-selecting the same origin keeps pending timers. Switching, for example from a feed to
        // search, disposes every pending timer before the new origin is stored.
        if (selectedOrigin != request.origin) {
            trackPostViewedRequests.values.forEach { it.dispose() }
        }
        selectedOrigin = request.origin
    }

    private fun handleCancelTrackPostViewedRequest(request: PostViewedAnalyticsRequest.CancelTrackPostViewedRequest) {
        if (selectedOrigin != request.origin) {
            return
        }

        trackPostViewedRequests.remove(request.postKey)?.dispose()
    }

    private fun handleCancelAllForFeedRequest(request: PostViewedAnalyticsRequest.CancelAllForOrigin) {
        if (selectedOrigin != request.origin) {
            return
        }

        trackPostViewedRequests.values.forEach { it.dispose() }
    }

    /**
     * Requests from an origin other than the selected one are dropped, which also skips the
     * viewedContentMonitor call.
     */
    private fun handleTrackPostViewedRequest(request: PostViewedAnalyticsRequest.TrackPostViewedRequest) {
        if (selectedOrigin != request.origin) {
            return
        }

        requestTrackPostViewed(
                postKey = request.postKey,
                origin = request.origin,
                postViewedEvent = getPostViewedEvent(request.postKey, request.origin),
                delayMillis = request.delayMillis,
        )

        // Unlike the analytics event, the monitor is told right away, with no 3-second wait. It
        // uses the origin id as the channel key.
        viewedContentMonitor.postViewed(
                postId = request.postKey,
                channelKey = UserChannelKey(request.origin.id)
        )
    }

    private fun getPostViewedEvent(postKey: String, origin: PostAnalyticsOrigin): Trackable {
        // The when has no else branch, so adding an origin type needs a new branch here or the
        // code will not compile.
        return when (origin.type) {
            SPOTLIGHT      -> PostEvents.spotlightFeedPostViewed(postKey)
            FEED           -> PostEvents.channelFeedPostViewed(postKey)
            EXPLORE        -> PostEvents.explorePostViewed(postKey)
            PROFILE        -> PostEvents.profilePostViewed(postKey)
            MAP            -> PostEvents.mapPostViewed(postKey)
            SEARCH         -> PostEvents.searchPostViewed(postKey)
            POPULAR_VIDEO  -> PostEvents.popularVideoPostViewed(postKey)
            POST_DETAILS   -> PostEvents.postDetailsPostViewed(postKey)
            HASHTAG        -> PostEvents.hashtagPostViewed(postKey)
        }
    }

    private fun requestTrackPostViewed(postKey: String,
                                       origin: PostAnalyticsOrigin,
                                       postViewedEvent: Trackable,
                                       delayMillis: Long,
    ) {
        // A missing or disposed entry counts as disposed, so a new timer starts. For example,
        // requesting post "a" twice within 3 s keeps only the first timer. After "a" is cancelled
        // or fires, a new request starts a fresh 3-second wait.
        val isRequestDisposed = trackPostViewedRequests[postKey]?.isDisposed ?: true
        if (!isRequestDisposed) {
            return
        }

        trackPostViewedRequests[postKey] = launchTrackPostViewedRequest(postKey, postViewedEvent, delayMillis)
    }

    private fun launchTrackPostViewedRequest(postKey: String,
                                             postViewedEvent: Trackable,
                                             delayMillis: Long,
    ): Disposable {
        val requestTrackPostViewedCompletable: Completable = Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
        var timerDisposable: Disposable? = null

        // The timer's subscription is added to rxDisposables so clearing the Rx context stops it.
        // doFinally removes it again on completion or disposal, so the composite does not keep
        // finished timers.
        return requestTrackPostViewedCompletable
                .doOnSubscribe {
                    timerDisposable = it
                    rxDisposables.add(it)
                }
                .doFinally { timerDisposable?.let(rxDisposables::delete) }
                .subscribeOn(rxSchedulersProvider.io())
                .observeOn(rxSchedulersProvider.single())
                .subscribe {
                    analyticsManager.track(postViewedEvent)
                    // Dropping the key after tracking lets a later view of the same post start a
                    // new timer and be tracked again.
                    trackPostViewedRequests.remove(postKey)
                }
    }

}
