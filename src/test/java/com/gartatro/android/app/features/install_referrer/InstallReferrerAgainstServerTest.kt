/*
 * Builds InstallReferrerInteractorImpl from a fake Play referrer source, the real preferences
 * repository and the real DeferredMetadata repository, with every scheduler set to trampoline so
 * each blockingGet runs on the test thread. The test seeds one referral in the server store and
 * asks once. It then empties the store and builds a second interactor, so the later answers can
 * only come from what the app kept. A counter on the fake records how often Play was asked across
 * both interactors.
 */
package com.gartatro.android.app.features.install_referrer

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.install_referrer.data.GooglePlayInstallReferrerRepository
import com.gartatro.android.install_referrer.impl.domain.InstallReferrerInteractorImpl
import com.gartatro.android.install_referrer.model.InstallReferrerRequestResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Invite attribution after registration: the referrer id the store hands over is looked up
 * on the server (rpc-rest/DeferredMetadata.Get.V1) and the inviter and follow-me link are kept in the
 * app's preferences, where the next start finds them without asking again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class InstallReferrerAgainstServerTest {

    /**
     * The rule's server exposes its store, which the test edits directly to seed users, tokens and
     * referrals.
     */
    @get:Rule val served = ServerRule()
    private val store = served.server.store
    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()
    private val context = object : AppContextProvider { override val appContext: Context = app }
    /**
     * Trampoline runs each task on the calling thread, so nothing is left queued on a pool when
     * blockingGet returns.
     */
    private val schedulers = object : SchedulersProvider {
        override fun main() = Schedulers.trampoline()
        override fun io() = Schedulers.trampoline()
        override fun computation() = Schedulers.trampoline()
        override fun single() = Schedulers.trampoline()
    }
    /**
     * This counter is shared by every fake built by interactor(), so it totals Play requests
     * across both interactors.
     */
    private var playAsked = 0

    /** Google Play's install referrer service can't be had here: it answers the id the store would. */
    private fun interactor() = InstallReferrerInteractorImpl(
        object : GooglePlayInstallReferrerRepository {
            // fromCallable defers the increment until subscription, so only a request that is
            // actually made is counted.
            override fun requestInstallReferrer() = Single.fromCallable<InstallReferrerRequestResult> { playAsked++; InstallReferrerRequestResult.Ok("ref-1") }
        },
        InstallReferrerSharedPreferencesRepositoryImpl(context),
        InstallReferrerDataRepositoryImpl(DeferredMetadataApi.instance(), schedulers),
        schedulers
    )

    @Test
    fun theInviterAndLinkOfTheReferrerAreFetchedOnceAndKept() {
        val inviter = store.newUser("inviter")
        // Requests go out as the newcomer, the user whose invite is being attributed.
        app.accessToken = store.issueTokens(store.newUser("newcomer")).access
        // Each referrer id maps to a pair of follow-me link and inviter key.
        store.referrals["ref-1"] = "https://app.example/followme/${inviter.key}" to inviter.key

        assertEquals(inviter.key, interactor().requestInvitedById().blockingGet())

        // With the store emptied, a second server lookup cannot find "ref-1", so the asserts below
        // pass only if the first answers were kept.
        store.referrals.clear()
        // A fresh interactor stands for the next start. It shares only the app's preferences and
        // the playAsked counter with the first one.
        val restarted = interactor()
        assertEquals("https://app.example/followme/${inviter.key}", restarted.requestFollowMeUrl().blockingGet())
        assertEquals(inviter.key, restarted.requestInvitedById().blockingGet())
        // Exactly one Play request: the restarted interactor never asked again.
        assertEquals(1, playAsked)
    }
}
