/*
 * Tests InstallReferrerInteractorImpl. It answers the follow-me URL and inviter id from stored
 * preferences when they are there. Otherwise it gets a referrer id, stored or from the Play
 * install referrer, asks the data repository for the values and stores them. The fakes count Play
 * requests and record data requests; Play answers come from a queue. A preferences flag, set by a
 * permanently unavailable answer, by running out of retries or by deleting, makes each later
 * request complete empty without asking anyone.
 */
package com.gartatro.android.install_referrer.impl.domain

import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.install_referrer.data.GooglePlayInstallReferrerRepository
import com.gartatro.android.install_referrer.data.InstallReferrerDataRepository
import com.gartatro.android.install_referrer.data.InstallReferrerPreferencesRepository
import com.gartatro.android.install_referrer.model.InstallReferrerData
import com.gartatro.android.install_referrer.model.InstallReferrerDataRequest
import com.gartatro.android.install_referrer.model.InstallReferrerRequestResult
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class InstallReferrerInteractorImplTest {

    private class Preferences : InstallReferrerPreferencesRepository {
        override var followMeUrl: String? = null
        override var invitedById: String? = null
        override var referrerId: String? = null
        override var referrerIsPermanentlyNotAvailable: Boolean = false
        /**
         * Also sets the flag back to false; the delete test shows the interactor setting it to
         * true afterwards.
         */
        override fun clearAll() {
            followMeUrl = null
            invitedById = null
            referrerId = null
            referrerIsPermanentlyNotAvailable = false
        }
    }

    private val preferences = Preferences()
    /**
     * Each Play request takes the next queued answer. An empty queue gives TryAgainLater, so a
     * test that queues nothing sees Play keep asking for a retry.
     */
    private val playResults = ArrayDeque<InstallReferrerRequestResult>()
    private var playRequests = 0
    private val dataRequests = mutableListOf<InstallReferrerDataRequest>()
    private var data: InstallReferrerData = InstallReferrerData.FollowMeUrl(url = "https://follow/me", invitedBy = "inviter")
    /**
     * Read each time the interactor asks for io(), so a test sets it before making its request;
     * the retry test swaps in a TestScheduler.
     */
    private var io: Scheduler = Schedulers.trampoline()

    private fun interactor() = InstallReferrerInteractorImpl(
        googlePlayRepository = object : GooglePlayInstallReferrerRepository {
            override fun requestInstallReferrer(): Single<InstallReferrerRequestResult> = Single.fromCallable {
                // Counted at each subscription, so every retry that subscribes again adds one.
                playRequests++
                playResults.removeFirstOrNull() ?: InstallReferrerRequestResult.TryAgainLater
            }
        },
        preferencesRepository = preferences,
        dataRepository = object : InstallReferrerDataRepository {
            override fun requestInstallReferrerData(request: InstallReferrerDataRequest): Single<InstallReferrerData> =
                Single.fromCallable { dataRequests.add(request); data }
        },
        schedulersProvider = object : SchedulersProvider {
            override fun main() = Schedulers.trampoline()
            override fun io() = io
            override fun computation() = Schedulers.trampoline()
            override fun single() = Schedulers.trampoline()
        }
    )

    @Test
    fun storedValuesAreReturnedWithoutAnyRequest() {
        preferences.followMeUrl = "https://stored"
        preferences.invitedById = "stored-inviter"
        val interactor = interactor()

        interactor.requestFollowMeUrl().test().assertResult("https://stored")
        interactor.requestInvitedById().test().assertResult("stored-inviter")
        assertEquals(0, playRequests)
        assertTrue(dataRequests.isEmpty())
    }

    @Test
    fun permanentlyUnavailableReferrerGivesNothingAndAsksNobody() {
        preferences.referrerIsPermanentlyNotAvailable = true
        preferences.followMeUrl = "https://stored"

        // Completes empty although a URL is stored: the flag is checked before the stored values.
        interactor().requestFollowMeUrl().test().assertResult()
        assertEquals(0, playRequests)
    }

    @Test
    fun missingValueIsFetchedThroughPlayReferrerAndSaved() {
        // The blank stored id is replaced below by the one Play gives.
        preferences.referrerId = "  " // blank counts as missing
        playResults.add(InstallReferrerRequestResult.Ok("referrer-1"))

        interactor().requestInvitedById().test().assertResult("inviter")

        assertEquals(1, playRequests)
        assertEquals(listOf(InstallReferrerDataRequest("referrer-1")), dataRequests)
        assertEquals("referrer-1", preferences.referrerId)
        assertEquals("inviter", preferences.invitedById)
        // Both values from the one data answer are saved, not only the one that was asked for.
        assertEquals("https://follow/me", preferences.followMeUrl)
    }

    @Test
    fun storedReferrerIdIsUsedForTheDataRequest() {
        preferences.referrerId = "kept"

        interactor().requestFollowMeUrl().test().assertResult("https://follow/me")

        assertEquals(0, playRequests)
        // A stored referrer id skips Play and goes straight into the data request.
        assertEquals(listOf(InstallReferrerDataRequest("kept")), dataRequests)
    }

    @Test
    fun otherDataIsNotSavedAndGivesNothing() {
        playResults.add(InstallReferrerRequestResult.Ok("referrer-1"))
        data = InstallReferrerData.Unknown

        interactor().requestFollowMeUrl().test().assertResult()
        // Unknown data leaves the preferences untouched and the result empty.
        assertNull(preferences.followMeUrl)
    }

    @Test
    fun playIsRetriedThreeTimesThenTheReferrerIsMarkedUnavailable() {
        val scheduler = TestScheduler()
        io = scheduler

        val observer = interactor().requestFollowMeUrl().test()
        repeat(5) {
            // Five delays are enough: the first request at subscription plus three retries gives
            // the four Play requests counted below.
            scheduler.advanceTimeBy(InstallReferrerInteractorImpl.RETRY_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        }

        observer.assertResult()
        assertEquals(4, playRequests)
        assertTrue(preferences.referrerIsPermanentlyNotAvailable)
        // Running out of retries stores no referrer id.
        assertNull(preferences.referrerId)
    }

    @Test
    fun permanentlyUnavailablePlayAnswerMarksTheReferrerUnavailable() {
        playResults.add(InstallReferrerRequestResult.NotAvailablePermanently)

        interactor().requestFollowMeUrl().test().assertResult()
        assertTrue(preferences.referrerIsPermanentlyNotAvailable)
        // A permanently unavailable answer ends the request before any data request.
        assertTrue(dataRequests.isEmpty())
    }

    @Test
    fun deletingClearsEverythingAndStopsLaterFetches() {
        preferences.followMeUrl = "https://stored"
        preferences.referrerId = "kept"
        val interactor = interactor()

        interactor.deletePermanentlyInstallReferrerData().test().assertComplete()

        assertNull(preferences.followMeUrl)
        assertNull(preferences.referrerId)
        assertTrue(preferences.referrerIsPermanentlyNotAvailable)
        // After deleting, the flag set by the delete alone makes this request empty without asking
        // Play.
        interactor.requestFollowMeUrl().test().assertResult()
        assertEquals(0, playRequests)
    }
}
