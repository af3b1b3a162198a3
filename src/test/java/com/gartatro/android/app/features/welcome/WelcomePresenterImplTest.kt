/*
 * Builds WelcomePresenterImpl from fakes that append their own steps to calls next to the view's
 * recorded calls, so one list shows the order across token restore, deferred actions, profile,
 * login and view. The fields config, restore and profile pick the branch each onWelcome takes.
 * Every scheduler is trampoline, so onWelcome has finished all its work before the assertion that
 * follows it.
 */
package com.gartatro.android.app.features.welcome

import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.LoginManager
import com.gartatro.android.app.features.welcome.interactor.ResetDeferredActionsInteractor
import com.gartatro.android.app.features.welcome.repository.LogoutRepository
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core.auth.TokenProvider
import com.gartatro.android.core.auth.Tokens
import com.gartatro.android.core.rest.getObjectMapper
import com.gartatro.gartatro_config.GartatroConfig
import com.gartatro.gartatro_config.provider.GartatroConfigProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.ReplacementServer
import replacement.server.Views
import replacement.server.personalProfile

/**
 * App start: the version check, the deferred-actions reset, the session restore and the
 * profile that logs the user in decide between the force-update dialog, the introduction and the
 * main screen.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomePresenterImplTest {

    private val calls = mutableListOf<String>()
    /**
     * Not deprecated by default, so onWelcome passes the version check unless a test replaces
     * this.
     */
    private var config: Single<GartatroConfig> = Single.just(config(deprecated = false))
    /**
     * Null lets tryRestore succeed; any throwable is handed to onError instead.
     */
    private var restore: Throwable? = null
    /**
     * Fails by default; only the first test's first call supplies a profile.
     */
    private var profile: Single<PersonalProfileDataV1> = Single.error(IllegalStateException("no profile"))
    private val deferred = emptyList<DeferredActionDataEntry>()

    private val presenter = WelcomePresenterImpl(
        deferred,
        object : PersonalProfileDataRepository {
            // Recorded on subscription, so "profile(true)" shows the presenter forced an API
            // request, and its absence shows it never subscribed.
            override fun request(forceApiRequest: Boolean) = profile.doOnSubscribe { calls += "profile($forceApiRequest)" }
            override fun invalidate() = Unit
        },
        object : LogoutRepository {
            // Recorded only when the presenter runs the returned Single.
            override fun request(): Single<Unit> = Single.fromCallable { calls += "logout" }
        },
        object : TokenProvider {
            override var accessToken: String? = null
            override var refreshToken: String? = null
            override fun dispose() = Unit
            override fun tryRestore(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
                calls += "tryRestore"
                // onError returns Unit, which is non-null, so onSuccess runs only when restore is
                // null.
                restore?.let(onError) ?: onSuccess()
            }
            override fun init(refresh: String, access: String, expiresIn: Long): Single<Tokens> = error("not used")
            override fun init(refreshToken: String): Single<Tokens> = error("not used")
            override fun requestAccessToken(forceRefresh: Boolean): Single<String> = error("not used")
        },
        object : ResetDeferredActionsInteractor {
            // Records whether it received the very list instance given to the constructor, so
            // "resetActions(true)" means the presenter passed that list on rather than building
            // another.
            override fun resetActions(actions: List<DeferredActionDataEntry>) =
                Completable.fromAction { calls += "resetActions(${actions === deferred})" }
        },
        object : LoginManager {
            // Logging the name ties the login to the profile supplied, e.g. "onUserLogin(alice)".
            override fun onUserLogin(userData: PersonalProfileDataV1) = Completable.fromAction { calls += "onUserLogin(${userData.name})" }
            override fun onRegister(userData: PersonalProfileDataV1): Completable = error("not used")
            override fun onUserLogout(): Completable = error("not used")
            override fun onAccountDeleted(): Completable = error("not used")
        },
        object : GartatroConfigProvider {
            override val isUseLocalValues = false
            override fun loadConfig() = config
        },
        object : SchedulersProvider {
            override fun main() = Schedulers.trampoline()
            override fun io() = Schedulers.trampoline()
            override fun computation() = Schedulers.trampoline()
            override fun single() = Schedulers.trampoline()
        }
    ).apply { attach(recordingView(calls)) }

    /**
     * Only the deprecation flag varies; stories are always enabled here.
     */
    private fun config(deprecated: Boolean) = object : GartatroConfig {
        override val isAppVersionDeprecated = deprecated
        override val isStoriesSectionEnabled = true
    }

    @Test
    fun aRestoredSessionLogsTheUserInWithTheFreshProfileAndOpensTheMainScreen() {
        // Only the server's store and Views are used, to build the profile JSON the API would
        // send. The app's ObjectMapper then turns that JSON into PersonalProfileDataV1.
        val server = ReplacementServer(0)
        val user = server.store.newUser("alice")
        profile = Single.just(getObjectMapper().convertValue(Views(server.store, user, "http://127.0.0.1").personalProfile(user), PersonalProfileDataV1::class.java))

        presenter.onWelcome()
        // Deferred actions are reset before the session is restored, and the login happens before
        // the main screen opens.
        assertEquals(listOf("resetActions(true)", "tryRestore", "profile(true)", "onUserLogin(alice)", "openMainScreenActivity()"), calls)

        // A profile that can't be had doesn't keep a signed-in user from the main screen.
        calls.clear()
        // A profile failing with NoConnectionException skips onUserLogin but still opens the main
        // screen.
        profile = Single.error(GartatroException.NoConnectionException())
        presenter.onWelcome()
        assertEquals(listOf("resetActions(true)", "tryRestore", "profile(true)", "openMainScreenActivity()"), calls)
    }

    @Test
    fun aDeprecatedVersionAsksForAnUpdateButAConfigThatFailsToLoadDoesNot() {
        config = Single.just(config(deprecated = true))
        // A deprecated version stops everything else: no reset, no restore and no screen, only the
        // dialog.
        presenter.onWelcome()
        assertEquals(listOf("showForceUpdateDialog()"), calls)

        calls.clear()
        // A failing config is passed over: the start runs on, from the reset to the main screen.
        // Only the first and last calls are checked.
        config = Single.error(IllegalStateException("remote config down"))
        presenter.onWelcome()
        assertEquals("openMainScreenActivity()", calls.last())
        assertEquals("resetActions(true)", calls.first())
    }

    @Test
    fun aLostSessionLogsOutToTheIntroductionWhileNoConnectionKeepsItForTheMainScreen() {
        // A refused restore logs out and opens the introduction without asking for the profile.
        restore = IllegalStateException("refresh token refused")
        presenter.onWelcome()
        assertEquals(listOf("resetActions(true)", "tryRestore", "logout", "openIntroductionScreen()"), calls)

        calls.clear()
        // A NoConnectionException from restore leaves the session alone. The main screen opens
        // with no logout and no profile request.
        restore = GartatroException.NoConnectionException()
        presenter.onWelcome()
        assertEquals(listOf("resetActions(true)", "tryRestore", "openMainScreenActivity()"), calls)
    }
}
