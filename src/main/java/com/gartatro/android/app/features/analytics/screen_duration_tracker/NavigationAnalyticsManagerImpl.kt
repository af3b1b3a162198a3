/*
 * Measures how long each screen or tab stays visible and reports the time in seconds to the
 * analytics manager. The public start, stop, pause and resume calls only wrap the request in a
 * NavigationAnalyticsRequest and emit it. A single subscriber handles the requests one at a time
 * on the single scheduler, in the order they were emitted. The handlers keep two pieces of shared
 * state: the set of screens currently tracked and the start time of each running segment. Pause
 * closes a segment and resume opens a new one, so one visit can produce several duration events.
 */
package com.gartatro.android.app.features.analytics.screen_duration_tracker

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.UserActionEvents
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

class NavigationAnalyticsManagerImpl
@Inject
constructor(
    private val analyticsManager: AnalyticsManager,
    override val rxSchedulersProvider: SchedulersProvider
) : NavigationAnalyticsManager, RxContext {

    // Holds the start time in milliseconds of each open segment. It is read and changed only
    // inside the request handlers, which run one at a time on the single scheduler.
    private val startTimestamps by lazy { HashMap<AppNavigationData, Long>() }
    // Holds the screens between start and stop, including paused ones. onPause and onResume
    // iterate it on the caller's thread while the handlers change it. Iterating a copy-on-write
    // set walks a snapshot.
    private var trackedScreens: MutableSet<AppNavigationData> = CopyOnWriteArraySet()

    override val rxDisposables: CompositeDisposable = CompositeDisposable()

    // One subtype per request kind, so the dispatcher can switch on the type of the request.
    private sealed class NavigationAnalyticsRequest {

        data class StartScreenTrackingRequest(
            val type: UserActionEvents.AppNavigationType,
            val screen: UserActionEvents.AppNavigationScreen)
            : NavigationAnalyticsRequest()

        data class PauseScreenTrackingRequest(
            val type: UserActionEvents.AppNavigationType,
            val screen: UserActionEvents.AppNavigationScreen)
            : NavigationAnalyticsRequest()

        data class ResumeScreenTrackingRequest(
            val type: UserActionEvents.AppNavigationType,
            val screen: UserActionEvents.AppNavigationScreen)
            : NavigationAnalyticsRequest()

        data class StopScreenTrackingRequest(
            val type: UserActionEvents.AppNavigationType,
            val screen: UserActionEvents.AppNavigationScreen)
            : NavigationAnalyticsRequest()
    }

    // The lambda runs only when the observable is subscribed, and it then stores the emitter that
    // the track methods push requests into.
    private val requestObservable: Observable<NavigationAnalyticsRequest> = Observable.create<NavigationAnalyticsRequest> { emitter ->
        requestEmitter = emitter
    }

    // This field is declared before init, so its null initializer runs before the subscription in
    // init can set the emitter. Until the emitter is set, every track call is skipped by the ?.
    // call.
    private var requestEmitter: ObservableEmitter<NavigationAnalyticsRequest>? = null

    init {
        // all requests are handled one by one on the single scheduler
        val scheduler = rxSchedulersProvider.single()
        requestObservable.launch (
            subscribeScheduler = scheduler,
            observeScheduler = scheduler,
            onNext = this::onNextNavigationAnalyticsRequest)
    }

    private fun onNextNavigationAnalyticsRequest(item: NavigationAnalyticsRequest) {
        when(item) {

            is NavigationAnalyticsRequest.StartScreenTrackingRequest ->
                handleStartScreenTrackingRequest(item)

            is NavigationAnalyticsRequest.ResumeScreenTrackingRequest ->
                handleResumeScreenTrackingRequest(item)

            is NavigationAnalyticsRequest.PauseScreenTrackingRequest ->
                handlePauseScreenTrackingRequest(item)

            is NavigationAnalyticsRequest.StopScreenTrackingRequest ->
                handleStopScreenTrackingRequest(item)
        }
    }

    // A repeated start for a screen already tracked adds nothing to the set, but it overwrites the
    // start time. The earlier segment is then lost without being reported.
    private fun handleStartScreenTrackingRequest(request: NavigationAnalyticsRequest.StartScreenTrackingRequest) {
        val data = AppNavigationData(request.type, request.screen)
        trackedScreens.add(data)
        startTracking(data, "Start tracking")
    }

    // Only screens still in the set are restarted. A resume with no pause before it simply resets
    // the start time.
    private fun handleResumeScreenTrackingRequest(request: NavigationAnalyticsRequest.ResumeScreenTrackingRequest) {
        val data = AppNavigationData(request.type, request.screen)
        if (trackedScreens.contains(data)) {
            startTracking(data, "Resume tracking")
        }
    }

    private fun handlePauseScreenTrackingRequest(request: NavigationAnalyticsRequest.PauseScreenTrackingRequest) {
        val data = AppNavigationData(request.type, request.screen)
        if (trackedScreens.contains(data)) {
            stopTracking(data, "Pause tracking")
        }
    }

    // remove returns false for a screen that is not tracked, so stopping twice reports nothing. If
    // the screen was paused, its timestamp is already gone and stopTracking returns early.
    private fun handleStopScreenTrackingRequest(request: NavigationAnalyticsRequest.StopScreenTrackingRequest) {
        val data = AppNavigationData(request.type, request.screen)
        if (trackedScreens.remove(data)) {
            stopTracking(data, "Stop tracking")
        }
    }

    private fun startTracking(screen: AppNavigationData, logTag: String) {
        val now = System.currentTimeMillis()
        startTimestamps.put(screen,  now)
    }

    // For example, a start at 10_000 and a finish at 12_500 gives 2500 ms, reported as 2.5. A
    // finish at 10_800 gives 800 ms, which is dropped, but the timestamp is still removed.
    private fun stopTracking(screen: AppNavigationData, logTag: String) {
        val finishTime = System.currentTimeMillis()
        val startTime = startTimestamps.remove(screen) ?: return
        val duration = finishTime - startTime

        // drop durations shorter than 1 second
        if (duration < 1000) return

        // The duration is reported in seconds as a Double, with the fraction of a second kept.
        trackDuration(screen, duration.toDouble() / 1000)
    }

    override fun trackScreenStart(screen: UserActionEvents.AppNavigationScreen) =
        trackStart(UserActionEvents.AppNavigationType.SCREEN, screen)

    override fun trackScreenStop(screen: UserActionEvents.AppNavigationScreen) =
        trackStop(UserActionEvents.AppNavigationType.SCREEN, screen)

    override fun trackTabStart(tab: UserActionEvents.AppNavigationScreen) =
        trackStart(UserActionEvents.AppNavigationType.TAB, tab)

    override fun trackTabStop(tab: UserActionEvents.AppNavigationScreen) =
        trackStop(UserActionEvents.AppNavigationType.TAB, tab)

    // Only screens already in the set when this runs are paused. A start request that is still
    // queued is not in the set yet, so its screen keeps counting.
    override fun onPause() {
        trackedScreens.forEach {
            trackPause(it.type, it.screen)
        }
    }

    override fun onResume() {
        trackedScreens.forEach {
            trackResume(it.type, it.screen)
        }
    }

    // The request is only queued here. The set and the timestamps change later, on the single
    // scheduler.
    private fun trackStart(type: UserActionEvents.AppNavigationType, screen: UserActionEvents.AppNavigationScreen) {
        requestEmitter?.onNext(NavigationAnalyticsRequest.StartScreenTrackingRequest(type = type, screen = screen))
    }

    private fun trackStop(type: UserActionEvents.AppNavigationType, screen: UserActionEvents.AppNavigationScreen) {
        requestEmitter?.onNext(NavigationAnalyticsRequest.StopScreenTrackingRequest(type = type, screen = screen))
    }

    private fun trackPause(type: UserActionEvents.AppNavigationType, screen: UserActionEvents.AppNavigationScreen) {
        requestEmitter?.onNext(NavigationAnalyticsRequest.PauseScreenTrackingRequest(type = type, screen = screen))
    }

    private fun trackResume(type: UserActionEvents.AppNavigationType, screen: UserActionEvents.AppNavigationScreen) {
        requestEmitter?.onNext(NavigationAnalyticsRequest.ResumeScreenTrackingRequest(type = type, screen = screen))
    }

    private fun trackDuration(screen: AppNavigationData, duration: Double) {
        analyticsManager.track(UserActionEvents.duration(type = screen.type, screen = screen.screen, duration = duration))
    }

    // Equality covers both fields, so the same screen tracked as SCREEN and as TAB gives two
    // separate keys.
    private data class AppNavigationData(
            val type: UserActionEvents.AppNavigationType,
            val screen: UserActionEvents.AppNavigationScreen,
    )
}
