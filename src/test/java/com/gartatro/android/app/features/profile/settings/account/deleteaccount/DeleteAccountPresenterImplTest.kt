/*
 * Plain JUnit, without Robolectric. The presenter gets a fake repository and login manager, and
 * the view is a fake too; all three append to one shared events list, so the list records the
 * order of the three effects. The Rx schedulers are switched to trampoline before attaching, so
 * deleteAccount does all its work synchronously on the test thread and the list is complete when
 * it returns. tearDown resets the schedulers.
 */
package com.gartatro.android.app.features.profile.settings.account.deleteaccount

import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.user.LoginManager
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Deleting the account: the local session is cleaned up only after the server deleted the user. */
class DeleteAccountPresenterImplTest {

    private val events = mutableListOf<String>()
    /**
     * A var, so a test can swap in a failing answer before it calls deleteAccount.
     */
    private var deleteAnswer: Single<Response<Unit>> = Single.just(Response(Unit, null))

    private val loginManager = object : LoginManager {
        override fun onRegister(userData: PersonalProfileDataV1) = Completable.complete()
        override fun onUserLogin(userData: PersonalProfileDataV1) = Completable.complete()
        override fun onUserLogout() = Completable.complete()
        override fun onAccountDeleted() = Completable.fromAction { events += "session cleared" }
    }
    private val presenter = DeleteAccountPresenterImpl(
        object : DeleteUserRepository {
            // defer logs the call when the chain is subscribed, not when it is built, and reads
            // deleteAnswer at that moment.
            override fun request(): Single<Response<Unit>> = Single.defer {
                events += "server delete"
                deleteAnswer
            }
        },
        loginManager
    )
    private val view = object : DeleteAccountView {
        override fun onAccountDeleted() { events += "view told" }
    }

    @Before
    fun setUp() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // With io on trampoline as well, the repository call runs inline instead of on a
        // background thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        presenter.attach(view)
    }

    @After
    fun tearDown() {
        presenter.detach()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `the server delete comes first, then the session is cleared, then the screen is told`() {
        presenter.deleteAccount()
        assertEquals(listOf("server delete", "session cleared", "view told"), events)
    }

    @Test
    fun `a failed server delete keeps the session and tells the screen nothing`() {
        deleteAnswer = Single.error(IOException("offline"))
        presenter.deleteAccount()
        // Only the request is logged: the error stops the chain before either the session or the
        // view is reached.
        assertEquals(listOf("server delete"), events)
    }
}
