package com.gartatro.android.app.features.user

import android.app.Activity
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.core.application.GartatroApplication
import com.gartatro.android.core.auth.TokenProvider
import com.gartatro.android.core.auth.Tokens
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import replacement.server.ReplacementServer
import replacement.server.User

/**
 * The application for tests that run a job against the replacement server: every request carries
 * the access token of the user the test [actAs], and the token check before each repository call
 * hands that token on.
 */
class ServerTestApplication : GartatroApplication() {
    override val currentActivity: Activity? = null
    override val tokenProvider: TokenProvider = object : TokenProvider {
        override var accessToken: String? = null
        override var refreshToken: String? = null
        override fun dispose() = Unit
        override fun tryRestore(onSuccess: () -> Unit, onError: (Throwable) -> Unit) = onSuccess()
        override fun init(refresh: String, access: String, expiresIn: Long): Single<Tokens> = error("not used")
        override fun init(refreshToken: String): Single<Tokens> = error("not used")
        override fun requestAccessToken(forceRefresh: Boolean): Single<String> = Single.fromCallable { accessToken!! }
    }

    /** The replacement server on a free port, the app's base URL pointed at it, Rx work run in place. */
    fun startServer(): ReplacementServer {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        return ServerRule().server
    }

    fun stopServer(server: ReplacementServer) {
        server.stop()
        System.clearProperty("gartatro.api.base_url")
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Runs [block] on a worker thread and waits for it: with Rx work run in place, the requests
     * it makes stay off the main thread, where the HTTP inspector's database refuses to write.
     */
    fun offMain(block: () -> Unit) {
        var failure: Throwable? = null
        Thread { try { block() } catch (t: Throwable) { failure = t } }.apply { start(); join() }
        failure?.let { throw it }
    }

    /** Further requests are made as [user]. */
    fun actAs(server: ReplacementServer, user: User) {
        tokenProvider.accessToken = server.store.issueTokens(user).access
    }
}

/** A part of the presenter under test that the test's path must not reach: any call on it fails. */
inline fun <reified T> unused(): T =
    java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("${m.name} not expected") } as T
