/*
 * Drives email sign-up, sign-in, reactivation and password reset against the server that
 * ServerRule starts, building the auth presenters by hand. Recording views append each view call,
 * as text, to calls, and the fake LoginManager writes its hooks into the same list. Each assertion
 * therefore checks view calls and login hooks in one order, and shown() drops progress calls
 * first. In a flow, confirmIdentity runs first and waits until the server's outbox holds a code;
 * identityToken then trades that code for the token that registration or reset needs. start()
 * prepares the core component, device id, network and WorkManager before any worker is enqueued.
 */
package com.gartatro.android.app.features.auth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.auth.api.AuthRPCAPI
import com.gartatro.android.app.features.auth.pow.IdentityConfirmationWorker
import com.gartatro.android.app.features.auth.pow.OneTimeRxWork
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepositoryImpl
import com.gartatro.android.app.features.auth.repository.LoginRepositoryImpl
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepositoryImpl
import com.gartatro.android.app.features.auth.repository.RegisterUserRepositoryImpl
import com.gartatro.android.app.features.auth.steps.userdata.UserDataPresenterImpl
import com.gartatro.android.app.features.auth.steps.userdata.UserDataView
import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.identity.confirmidentity.ConfirmIdentityPresenterImpl
import com.gartatro.android.app.features.identity.confirmidentity.ConfirmIdentityView
import com.gartatro.android.app.features.identity.confirmidentity.data.IdentityCodeConfirmationRepository
import com.gartatro.android.app.features.identity.confirmidentity.models.LaunchType
import com.gartatro.android.app.features.identity.confirmidentity.resourceprovider.ConfirmIdentityResourceProviderImpl
import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.app.features.identity.validation.IdentityTypeCheckerImpl
import com.gartatro.android.app.features.identity.validation.code.ConformationCodeValidatorImpl
import com.gartatro.android.app.features.identity.validation.email.EmailValidatorImpl
import com.gartatro.android.app.features.identity.validation.phone.PhoneNumberValidatorImpl
import com.gartatro.android.app.features.idleUntil
import com.gartatro.android.app.features.password.api.PasswordAPI
import com.gartatro.android.app.features.password.resetpassword.ResetPasswordPresenterImpl
import com.gartatro.android.app.features.password.resetpassword.ResetPasswordView
import com.gartatro.android.app.features.password.resetpassword.data.ResetPasswordRepository
import com.gartatro.android.app.features.password.resetpassword.resourceprovider.ResetPasswordResourceProviderImpl
import com.gartatro.android.app.features.password.validation.PasswordValidatorImpl
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.awaitIo
import com.gartatro.android.app.features.runInBackground
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.gartatro.android.app.features.user.LoginManager
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.core_new.CoreDependencies
import com.gartatro.android.core_new.domain.device_id.DeviceIdSharedPreferencesManagerImpl
import com.gartatro.android.core.rest.getObjectMapper
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import replacement.server.Views
import replacement.server.personalProfile

/**
 * Email sign-up and sign-in against the replacement server, through the presenters as the
 * auth screens put them together: the confirmation step proves work and has a code sent through
 * IdentityConfirmationWorker, the code gives the identity token, the user-data step registers and
 * loads the profile, and the sign-in step logs in with the password, or reactivates a deactivated
 * account first. A forgotten password is reset with a confirmed identity the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class EmailSignUpAndLoginTest {

    /**
     * Declared first among the properties, so the base URL already points at this test's server
     * when the REST factories below are called.
     */
    @get:Rule val served = ServerRule()
    private val server = served.server

    // Set before the app's REST services below are built: they read the io scheduler once.
    init {
        runInBackground()
    }

    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()
    private val contextProvider = object : AppContextProvider { override val appContext: Context = app }
    /**
     * The shared log of recording-view and LoginManager calls, in call order. Tests clear it
     * before each step they check.
     */
    private val calls = mutableListOf<String>()
    /**
     * Records the two hooks the flows use, together with the user's name. Logout and account
     * deletion throw if any flow reaches them.
     */
    private val loginManager = object : LoginManager {
        override fun onRegister(userData: PersonalProfileDataV1) = Completable.fromAction { calls += "onRegister(${userData.name})" }
        override fun onUserLogin(userData: PersonalProfileDataV1) = Completable.fromAction { calls += "onUserLogin(${userData.name})" }
        override fun onUserLogout(): Completable = error("not used")
        override fun onAccountDeleted(): Completable = error("not used")
    }
    /**
     * An AuthAnalyticsManager whose every method call returns null and does nothing.
     */
    private val analytics = Proxy.newProxyInstance(AuthAnalyticsManager::class.java.classLoader, arrayOf(AuthAnalyticsManager::class.java)) { _, _, _ -> null } as AuthAnalyticsManager
    /**
     * One RPC service shared by login, the user-name check and registration.
     */
    private val rpc = AuthRPCAPI.Factory.instance()

    /** The signed-in user's profile as the server shows it, found by the token the app now holds. */
    private val profiles = object : PersonalProfileDataRepository {
        // Built on each subscription. The user is looked up by whatever access token the app holds
        // at that moment, so the same repository serves the newly registered user and later
        // signed-in ones. It fails with "not signed in" when no user matches.
        override fun request(forceApiRequest: Boolean): Single<PersonalProfileDataV1> = Single.fromCallable {
            val profile = synchronized(server.store) {
                val user = requireNotNull(server.store.userByAccessToken(app.tokenProvider.accessToken ?: "")) { "not signed in" }
                // The profile comes from the server's own view of the user and is converted with
                // the app's ObjectMapper into the app's model.
                Views(server.store, user, "http://127.0.0.1:${server.boundPort}").personalProfile(user)
            }
            getObjectMapper().convertValue(profile, PersonalProfileDataV1::class.java)
        }
        // Nothing is cached here, so invalidating has nothing to drop.
        override fun invalidate() = Unit
    }

    @Before
    fun start() {
        // The worker reads the device id through the core component, as the app's start sets it up.
        val dispatchers = object : DispatchersProvider {
            override fun main() = Dispatchers.Main
            override fun mainImmediate() = Dispatchers.Main.immediate
            override fun io() = Dispatchers.IO
        }
        // The worker builds its own core component from the dependencies below.
        RealApp.dropComponents()
        // A proxy that answers only the two getters used on this path. Any other dependency fails
        // with its method name.
        CoreComponentHolder.dependencyProvider = {
            Proxy.newProxyInstance(CoreDependencies::class.java.classLoader, arrayOf(CoreDependencies::class.java)) { _, m, _ ->
                when (m.name) {
                    "getAppContextProvider" -> contextProvider
                    "getDispatchersProvider" -> dispatchers
                    else -> error("${m.name} not expected")
                }
            } as CoreDependencies
        }
        // Stored through the same manager the app uses, before any worker is enqueued.
        DeviceIdSharedPreferencesManagerImpl(contextProvider).setDeviceId("device-1")
        // The device is online: WorkManager's CONNECTED constraint asks for a validated network,
        // which Robolectric's default network is not.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A capability set with both INTERNET and VALIDATED, made the active network's
        // capabilities below.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // A WorkManager of this test's application: one set up by an earlier test of this JVM would
        // watch that test's application (its network, its started services).
        val configuration = Configuration.Builder().build()
        // setDelegate makes WorkManager hand out this instance, built on this test's application,
        // to the code under test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    @After
    fun stop() {
        // Undoes runInBackground, so later tests start without it.
        resetRx()
    }

    /**
     * A fresh sign-in presenter for each use, wired for email. It logs in through rpc, reactivates
     * through AuthAPI, and its recording view writes into calls.
     */
    private fun signIn() = AuthPresenterImpl(
        IdentityType.EMAIL, LoginRepositoryImpl(rpc), app.tokenProvider, profiles,
        analytics, loginManager, ReactivateUserRepositoryImpl(AuthAPI.Factory.instance())
    ).apply { attach(recordingView(calls)) }

    /**
     * Drops progress calls so that only results are compared; for example, [showProgress(...),
     * showWrongPasswordError(), hideProgress(...)] becomes [showWrongPasswordError()].
     */
    private fun shown() = calls.filter { !it.startsWith("showProgress(") && !it.startsWith("hideProgress(") }

    /**
     * The confirmation step as ConfirmIdentityFragment puts it together: attaching has
     * IdentityConfirmationWorker prove work and send a code, which the server mails.
     */
    private fun confirmIdentity(identity: String, launchType: LaunchType): Pair<ConfirmIdentityPresenterImpl, String> {
        // Held at RESUMED for the whole test, as an attached screen would be, while OneTimeRxWork
        // observes it.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val confirm = ConfirmIdentityPresenterImpl(
            IdentityCodeConfirmationRepository(IdentityAPI.Factory.instance()),
            ConfirmIdentityResourceProviderImpl(app.resources),
            OneTimeRxWork.Builder(app, owner, "ProofOfWork", IdentityConfirmationWorker::class),
            ConformationCodeValidatorImpl(),
            IdentityTypeCheckerImpl(PhoneNumberValidatorImpl(contextProvider), EmailValidatorImpl()),
            launchType,
            identity
        )
        confirm.attach(recordingView<ConfirmIdentityView>(calls))
        // The text of the latest outbox entry whose recipient is this identity. Entries pair a
        // recipient with its text.
        fun mailed() = synchronized(server.store) { server.store.outbox.lastOrNull { it.first == identity }?.second }
        // Polls with a limit of 60_000 until the worker has proved work and the server has mailed
        // a code.
        idleUntil(60_000) { mailed() != null }
        // The code is the mailed text's last word; for example, a text ending "... 123456" gives
        // "123456".
        return confirm to requireNotNull(mailed()) { "no code sent" }.substringAfterLast(' ')
    }

    /** The identity token the confirmation step hands on for [code]. */
    private fun identityToken(confirm: ConfirmIdentityPresenterImpl, identity: String, code: String): String {
        // Only the calls caused by this code are kept, so single() sees exactly one result.
        calls.clear()
        confirm.setIdentityConfirmationCode(code)
        awaitIo()
        val verified = shown().single()
        // Cuts the token from the recorded call. For "requestSetVerifiedIdentity(a@b, T, EMAIL)",
        // removing the prefix leaves "T, EMAIL)", and the text before ", " is T. The assertion
        // then rebuilds the whole call to prove its shape.
        val token = verified.removePrefix("requestSetVerifiedIdentity($identity, ").substringBefore(", ")
        assertEquals("requestSetVerifiedIdentity($identity, $token, EMAIL)", verified)
        return token
    }

    @Test
    fun aNewEmailIsConfirmedRegisteredAndThenSignsInWithItsPassword() {
        val email = "new.user@example.com"
        val (confirm, code) = confirmIdentity(email, LaunchType.VERIFY)

        // A wrong code is refused by the server; the mailed one gives the identity token.
        calls.clear()
        // Chooses a code that surely differs from the mailed one: 222222 if the mail said 111111,
        // otherwise 111111.
        confirm.setIdentityConfirmationCode(if (code == "111111") "222222" else "111111")
        awaitIo()
        assertEquals(listOf("showCodeInputError(${app.getString(R.string.auth_step_confirm_identity_code_error_invalid_code)})"), shown())
        // After the refusal, the same presenter still accepts the mailed code.
        val token = identityToken(confirm, email, code)

        // The user-data step: a taken name is refused before registering, a free one signs up.
        synchronized(server.store) { server.store.newUser("taken_name") }
        // The user-name bounds come from the app's integer resources, as on the real screen.
        val userData = UserDataPresenterImpl(
            email, IdentityType.EMAIL, token, PasswordValidatorImpl(), CheckUserNameUniquenessRepositoryImpl(rpc),
            UserNameValidatorImpl(app.resources.getInteger(R.integer.username_min_length), app.resources.getInteger(R.integer.username_max_length)),
            RegisterUserRepositoryImpl(rpc), app.tokenProvider,
            profiles, analytics, loginManager
        )
        userData.attach(recordingView<UserDataView>(calls))
        calls.clear()
        // Expected to produce only the not-unique error, with no onRegister logged.
        userData.postUserData("taken_name", "secret-password")
        awaitIo()
        assertEquals(listOf("showUsernameNotUniqueError()"), shown())
        calls.clear()
        userData.postUserData("new_user", "secret-password")
        awaitIo()
        // The order is checked: the name error is cleared, then LoginManager's onRegister runs,
        // then the main view opens.
        assertEquals(listOf("hideUsernameError()", "onRegister(new_user)", "showMainView()"), shown())
        // The access token the app now holds belongs, on the server, to new_user.
        assertEquals("new_user", synchronized(server.store) { server.store.userByAccessToken(app.tokenProvider.accessToken!!)?.username })

        // Signing in again: a wrong password is told apart, the right one opens the main screen.
        app.tokenProvider.dispose()
        val signIn = signIn()
        calls.clear()
        signIn.login(email, "wrong-password")
        awaitIo()
        // A wrong password gets its own error and no onUserLogin.
        assertEquals(listOf("showWrongPasswordError()"), shown())
        calls.clear()
        signIn.login(email, "secret-password")
        awaitIo()
        assertEquals(listOf("onUserLogin(new_user)", "showMainView()"), shown())
    }

    @Test
    fun aDeactivatedAccountIsReactivatedWithTheServersCodeAndThenSignedIn() {
        // A deactivated user with a known password and activation code. The block returns that
        // code.
        val code = synchronized(server.store) {
            val user = server.store.newUser("sleeper")
            user.email = "sleeper@example.com"
            user.passwordHash = server.store.hash("secret-password")
            user.deactivated = true
            user.activationCode = "wake-up-code"
            user.activationCode!!
        }
        val signIn = signIn()
        calls.clear()
        signIn.login("sleeper@example.com", "secret-password")
        awaitIo()
        // The right password on a deactivated account only opens the reactivation dialog, carrying
        // the server's code; no login hook runs.
        assertEquals(listOf("showReactivationDialog($code)"), shown())

        calls.clear()
        signIn.reactivateUser("not-the-code")
        awaitIo()
        // A wrong code only shows the error, and the same presenter then accepts the right one.
        assertEquals(listOf("showReactivationError()"), shown())
        calls.clear()
        signIn.reactivateUser(code)
        awaitIo()
        assertEquals(listOf("onUserLogin(sleeper)", "showMainView()"), shown())
        // The reactivated login leaves an access token in the app.
        assertTrue(app.tokenProvider.accessToken != null)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCodeAndOnlyTheNewOneSignsIn() {
        val email = "forgetful@example.com"
        // An existing user with old-password: RECOVERY confirms an identity that is already
        // registered.
        synchronized(server.store) {
            val user = server.store.newUser("forgetful")
            user.email = email
            user.passwordHash = server.store.hash("old-password")
        }
        val (confirm, code) = confirmIdentity(email, LaunchType.RECOVERY)
        val token = identityToken(confirm, email, code)

        // Put together as ResetPasswordFragment does.
        val reset = ResetPasswordPresenterImpl(
            PasswordValidatorImpl(), ResetPasswordRepository(PasswordAPI.Factory.instance()),
            ResetPasswordResourceProviderImpl(app.resources, 8), email, token
        )
        reset.attach(recordingView<ResetPasswordView>(calls))
        calls.clear()
        reset.setPassword("new-password")
        awaitIo()
        // The password passes validation, and the view is told the email and the new password.
        assertEquals(listOf("hidePasswordNotValidError()", "notifyPasswordReset($email, new-password)"), shown())

        val signIn = signIn()
        calls.clear()
        signIn.login(email, "old-password")
        awaitIo()
        // After the reset, the old password gets the wrong-password error and only the new one
        // signs in.
        assertEquals(listOf("showWrongPasswordError()"), shown())
        calls.clear()
        signIn.login(email, "new-password")
        awaitIo()
        assertEquals(listOf("onUserLogin(forgetful)", "showMainView()"), shown())
    }
}
