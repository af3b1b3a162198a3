package com.gartatro.android.app.features.profile_preview

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The follow-me preview of a profile (job 29): a public user is followed and opened, a private one gets a request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class ProfilePreviewTest {

    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    private val server = app.startServer()
    private val alice = server.store.newUser("alice")
    private val bob = server.store.newUser("bob")
    private val carol = server.store.newUser("carol").apply { isPrivate = true }
    private val calls = mutableListOf<String>()
    private val opened = mutableListOf<ForeignProfileData>()

    private fun presenter(data: ProfilePreviewData?) = ProfilePreviewPresenterImpl(
        FollowUserRepositoryImpl(UserChannelActionsAPI.instance()),
        ForeignProfileRepositoryImpl(ForeignProfileByIdRepositoryImpl(UserAPI.instance()), ForeignProfileByNameRepositoryImpl(UserAPI.instance())),
        object : ProfilePreviewNavigator {
            override fun openChannelProfileScreen(profileData: ForeignProfileData) { opened += profileData }
        },
        data,
        object : SchedulersProvider {
            override fun main() = Schedulers.trampoline()
            override fun io() = Schedulers.trampoline()
            override fun computation() = Schedulers.trampoline()
            override fun single() = Schedulers.trampoline()
        }
    ).apply { attach(recordingView(calls)) }

    @After
    fun stop() = app.stopServer(server)

    @Test
    fun aPublicUserIsFollowedAndTheirProfileOpens() = app.offMain {
        app.actAs(server, alice)
        val presenter = presenter(ProfilePreviewData(UserChannelKey(bob.key), "bob"))
        calls.clear()
        presenter.onFollowClick()

        assertTrue(server.store.follows(alice.key, bob.key))
        assertEquals(listOf("bob"), opened.map { it.basicData.username })
        assertEquals(listOf("showProgress()", "closeDialog()", "showUserFollowedToast(bob)", "hideProgress()"), calls)
        presenter.detach()
    }

    @Test
    fun aPrivateUserGetsAFollowRequestAndNoPreviewDataClosesTheDialog() = app.offMain {
        app.actAs(server, alice)
        val presenter = presenter(ProfilePreviewData(UserChannelKey(carol.key), "carol", isPrivate = true))
        assertTrue("setupRequestButton(${UserChannelKey(carol.key)})" in calls)
        calls.clear()
        presenter.onRequestClick()

        assertFalse(server.store.follows(alice.key, carol.key))
        assertTrue((alice.key to carol.key) in server.store.followRequests)
        assertEquals(listOf("showProgress()", "showRequestSentToast(carol)", "closeDialog()", "hideProgress()"), calls)
        presenter.detach()

        calls.clear()
        presenter(null).detach()
        assertEquals(listOf("closeDialog()"), calls)
    }
}
