/*
 * Builds MainPresenterImpl from dynamic proxies that log every call into one shared list, plus
 * hand-written fakes for drafts, deferred actions and the privacy policy. Each fake reads a field
 * that a test sets before attach. The recording view logs into the same list. Proxy entries carry
 * a "Type." prefix, so dropping entries that contain a dot leaves the view's calls and the
 * cleanDeferredActions marker. attach idles the main looper so work posted there has run before
 * each assertion.
 */
package com.gartatro.android.app.features.main

import android.os.Looper
import com.gartatro.android.app.deferredaction.RouteData
import com.gartatro.android.app.features.main.interactor.ExecuteDeferredActionsInteractor
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.model.PostDraftPublishingData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.runRxInPlace
import com.gartatro.android.app.features.termsandconditions.api.model.PrivacyPolicyStatus
import com.gartatro.android.app.features.termsandconditions.repository.PrivacyPolicyRepository
import com.gartatro.android.app.notifications.NotificationRepository
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.core_new.domain.channels.ChannelsFilterPublisher
import com.gartatro.android.core_new.domain.channels.ChannelsUpdateBus
import com.gartatro.android.location_channel.LocationChannelCreateController
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen: a pending privacy policy opens the terms screen, an accepted one
 * runs the deferred route; failed drafts ask for a retry; scrolling hides and shows the tabs.
 */
@RunWith(RobolectricTestRunner::class)
class MainPresenterImplTest {

    /**
     * Holds proxy entries as "Type.method(args)", the marker "cleanDeferredActions", and the
     * view's calls, in the order they happened.
     */
    private val calls = mutableListOf<String>()
    /**
     * getStatus returns this field at call time, so assigning it before attach decides what the
     * presenter sees.
     */
    private var status: Single<PrivacyPolicyStatus> = Single.just(PrivacyPolicyStatus.ACCEPTED)
    private var route: Maybe<RouteData> = Maybe.empty()
    /**
     * A PublishSubject lets a test push draft lists after attach. Lists pushed before the
     * presenter subscribes are not replayed.
     */
    private val drafts = PublishSubject.create<List<PostDraftPublishingData>>()

    /** A dependency that records its calls and answers with an empty stream. */
    private inline fun <reified T> quiet(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            if (m.declaringClass == Any::class.java) return@newProxyInstance null
            // args is null for methods without parameters, hence orEmpty. For example,
            // hideNotification with POST_ERROR_NOTIFICATION and p1 is logged as
            // "NotificationRepository.hideNotification(POST_ERROR_NOTIFICATION, p1)".
            calls += "${T::class.java.simpleName}.${m.name}(${args.orEmpty().joinToString()})"
            // Observable, Single and Maybe never emit, which leaves the presenter waiting.
            // Completable completes at once, so chains built on it go on. Other return types get
            // null.
            when (m.returnType) {
                Observable::class.java -> Observable.never<Any>()
                Single::class.java -> Single.never<Any>()
                Maybe::class.java -> Maybe.never<Any>()
                Completable::class.java -> Completable.complete()
                else -> null
            }
        } as T

    /**
     * The draft controller delegates everything but observeDrafts to a recording proxy, so
     * retryPublishDraft still shows up in the log.
     */
    private val presenter = MainPresenterImpl(
        object : PostingDraftController by quiet<PostingDraftController>() {
            override fun observeDrafts(): Observable<List<PostDraftPublishingData>> = drafts
        },
        quiet<LocationChannelCreateController>(),
        quiet<BroadcastPublisher>(),
        quiet<ChannelsUpdateBus>(),
        quiet<ChannelsFilterPublisher>(),
        object : ExecuteDeferredActionsInteractor {
            override fun retrieveDeferredActions() = route
            // fromAction defers the log entry until subscription, so "cleanDeferredActions"
            // appears only if the presenter subscribes to the cleanup.
            override fun cleanDeferredActions() = Completable.fromAction { calls += "cleanDeferredActions" }
        },
        object : PrivacyPolicyRepository {
            override fun getStatus() = status
            // error throws if the presenter ever accepts the policy; none of these tests expect it
            // to.
            override fun acceptPolicy(): Single<Unit> = error("not used")
        },
        quiet<NotificationRepository>(),
        quiet<MainPageAnalyticsManager>()
    )

    @Before
    fun rx() = runRxInPlace()

    @After
    fun reset() {
        // Detaching first lets the presenter drop its streams before resetRx undoes runRxInPlace.
        presenter.detach()
        resetRx()
    }

    private fun attach() {
        presenter.attach(recordingView(calls))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Proxy entries always contain a dot from their "Type." prefix. What remains is view calls
     * plus the cleanDeferredActions marker.
     */
    private fun viewCalls() = calls.filter { !it.contains('.') }

    @Test
    fun thePrivacyPolicyStatusDecidesBetweenTheTermsScreenAndTheDeferredRoute() {
        status = Single.just(PrivacyPolicyStatus.PENDING)
        // If the presenter asked for this route, the error would add "cleanDeferredActions" and
        // "showServerErrorMessage()", as the last case shows, and break the single-entry
        // expectation.
        route = Maybe.error(IllegalStateException("must not be asked"))
        attach()
        assertEquals(listOf("showTermsAndConditionsScreen()"), viewCalls())

        // Detach and clear so the second attach's calls are judged alone.
        presenter.detach()
        calls.clear()
        status = Single.just(PrivacyPolicyStatus.ACCEPTED)
        val routeData = RouteData(emptyList())
        route = Maybe.just(routeData)
        attach()
        // The expected entry relies on RouteData's toString.
        assertEquals(listOf("executeRoute($routeData)"), viewCalls())

        // A route that can't be planned is dropped and the user told.
        presenter.detach()
        calls.clear()
        route = Maybe.error(IllegalStateException("post gone"))
        attach()
        // The cleanup is logged before the error is shown.
        assertEquals(listOf("cleanDeferredActions", "showServerErrorMessage()"), calls.filter { !it.contains('.') })
    }

    @Test
    fun aFailedPostAsksForARetryWhileAFailedStoryOnlyDropsItsNotification() {
        attach()
        // Clear the log so only the reactions to the pushed drafts are compared.
        calls.clear()
        // A failed post, a failed story and one post at 0.5 progress. Only p1 gets the retry
        // dialog, while both failed drafts get their notifications hidden.
        drafts.onNext(listOf(
            PostDraftPublishingData("p1", PostRoleType.POST, PostingDraftPublishingStage.Error(PostPublishingError.NETWORK_ERROR)),
            PostDraftPublishingData("s1", PostRoleType.STORY, PostingDraftPublishingStage.Error(PostPublishingError.MEDIA_UPLOADING_ERROR)),
            PostDraftPublishingData("p2", PostRoleType.POST, PostingDraftPublishingStage.InProgress(0.5f))
        ))
        shadowOf(Looper.getMainLooper()).idle()
        // The replace turns the proxy's hideNotification entry into a dotless form, so it survives
        // the filter next to the view calls.
        assertEquals(
            listOf("showPostingProgress()", "showPostingFailedDialog(p1)", "hideNotification(p1)", "hideNotification(s1)"),
            calls.map { it.replace("NotificationRepository.hideNotification(POST_ERROR_NOTIFICATION, ", "hideNotification(") }
                .filter { !it.contains('.') }
        )

        calls.clear()
        // A retry hides p1's notification and then asks the controller to publish again, with no
        // view calls between.
        presenter.onRetryPostPublishingClicked("p1")
        assertEquals(listOf("NotificationRepository.hideNotification(POST_ERROR_NOTIFICATION, p1)", "PostingDraftController.retryPublishDraft(p1)"), calls)
    }

    @Test
    fun theTabsHideAfterALongScrollDownAndShowAfterAShortScrollUp() {
        attach()
        calls.clear()
        // Three scrolls of 300 leave the tabs alone.
        repeat(3) { presenter.handleBottomTabsVisibility(0f, 300f) }
        assertEquals(emptyList<String>(), viewCalls())
        // After the fourth and fifth scroll of 300, exactly one call hides the tabs.
        presenter.handleBottomTabsVisibility(0f, 300f)
        presenter.handleBottomTabsVisibility(0f, 300f)
        assertEquals(listOf("moveTabsAnimated(false)"), viewCalls())

        // Two scrolls of -60 show the tabs again with one call. That is 120 up in total, against
        // at least 1200 down to hide them.
        calls.clear()
        presenter.handleBottomTabsVisibility(0f, -60f)
        presenter.handleBottomTabsVisibility(0f, -60f)
        assertEquals(listOf("moveTabsAnimated(true)"), viewCalls())
    }
}
