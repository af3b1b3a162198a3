/*
 * Runs the account settings presenter against a local server started on the test application. Only
 * the collaborators these paths reach are built for real; the rest are passed as unused(). Each
 * test signs alice in with actAs and attaches a view that records every call as a string, then
 * compares that sequence, so the order of calls is part of what is checked. Both tests run through
 * offMain, and after each one the presenter is detached and the server stopped.
 */
package com.gartatro.android.app.features.profile.settings.account

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.auth.options.resourceprovider.OptionsResourceProviderImpl
import com.gartatro.android.app.features.auth.resourceprovider.AuthResourceProviderImpl
import com.gartatro.android.app.features.auth.resourceprovider.ErrorMessageProviderImpl
import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepositoryImpl
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl
import com.gartatro.android.app.features.profile.settings.account.data.GetIdentitiesRepository
import com.gartatro.android.app.features.profile.settings.account.updateidentities.resourceprovider.UpdateIdentityResourceProviderImpl
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.app.features.user.unused
import com.gartatro.android.core.generic.repository.NoKeyRepository
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Account settings: the identities and privacy the screen loads, and switching the account to private. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class AccountSettingsTest {

    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    /**
     * Started per test instance and stopped in stop(), so each test gets its own server and store.
     */
    private val server = app.startServer()
    private val alice = server.store.newUser("alice")
    private val calls = mutableListOf<String>()
    /**
     * The arguments are positional and must follow the constructor's own order.
     */
    private val presenter = AccountSettingsPresenterImpl(
        unused(),
        PersonalProfileDataRepositoryImpl(UserAPI.instance()),
        UpdateProfileRepositoryImpl(UserAPI.instance()),
        object : NoKeyRepository<Int>() {
            // error() throws as soon as apiRequest is called, so any path that reaches this
            // repository fails the test instead of passing quietly.
            override fun apiRequest(): Single<Int> = error("not expected")
        },
        GetIdentitiesRepository(IdentityAPI.instance()),
        unused(),
        ErrorMessageProviderImpl(
            OptionsResourceProviderImpl(app.resources),
            AuthResourceProviderImpl(app.resources),
            UpdateIdentityResourceProviderImpl(app.resources)
        ),
        AccountSettingsResourceProviderImpl(app.resources),
        unused(),
        unused(),
        unused()
    )

    @After
    fun stop() {
        presenter.detach()
        app.stopServer(server)
    }

    @Test
    fun theIdentitiesAreShownAndTheAccountIsSwitchedToPrivateAfterTheConfirmation() = app.offMain {
        alice.email = "alice@mail.example"
        app.actAs(server, alice)
        presenter.attach(recordingView(calls))
        presenter.loadAccountData()
        // Load order: progress on, the privacy flag, the email, the phone (null since none is
        // set), the password entry, then progress off.
        assertEquals(
            listOf("showProgress()", "setIsPrivate(false)", "setEmail(alice@mail.example)", "setPhoneNumber(null)", "showEditPassword()", "hideProgress()"),
            calls
        )

        calls.clear()
        // The click only records the dialog; the confirmation makes the change, which is seen on
        // alice's record on the server.
        presenter.onSwitchToPrivateClicked()
        presenter.onSwitchToPrivateConfirmed()
        assertTrue(alice.isPrivate)
        assertEquals("setIsPrivate(true)", calls.single { it.startsWith("setIsPrivate") })
        assertEquals("showSwitchToPrivateDialog()", calls.first())

        calls.clear()
        // alice is private now, so the same click offers the opposite dialog.
        presenter.onSwitchToPrivateClicked()
        presenter.onEditPasswordClicked()
        assertEquals(listOf("showSwitchToPublicDialog()", "showChangePassword(alice@mail.example)"), calls)
    }

    @Test
    fun anAccountThatCantBeLoadedShowsTheErrorAndClosesTheScreen() = app.offMain {
        app.actAs(server, alice)
        // Revokes alice's tokens, so the load that follows cannot succeed against the server.
        server.store.revokeAll(alice.key)
        presenter.attach(recordingView(calls))
        presenter.loadAccountData()
        // Only the tail and the second call are pinned: exit() comes right before the final
        // hideProgress(), and an error follows the first call, in either of its two forms.
        assertEquals("exit()", calls[calls.size - 2])
        assertEquals("hideProgress()", calls.last())
        assertTrue(calls[1], calls[1].startsWith("showError(") || calls[1] == "showGeneralError()")
    }
}
