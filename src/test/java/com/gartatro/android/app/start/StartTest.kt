package com.gartatro.android.app.start

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.auth.introduction.view.IntroductionActivity
import com.gartatro.android.app.features.auth.pow.IdentityConfirmationWorker
import com.gartatro.android.app.features.auth.pow.OneTimeRxWork
import com.gartatro.android.app.features.auth.steps.userdata.UserDataView
import com.gartatro.android.app.features.awaitIo
import com.gartatro.android.app.features.home.HomeFragment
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
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.runInBackground
import com.gartatro.android.app.features.welcome.WelcomeActivity
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.core_new.domain.device_id.DeviceIdSharedPreferencesManagerImpl
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import replacement.server.ReplacementServer

/**
 * The app's start from its launcher: without a stored session it ends on the introduction screen;
 * with one, stored by signing up through the app, on the main screen's home tab.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        private lateinit var server: ReplacementServer

        // Before the application is created: its start builds the REST services, which read it once.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ReplacementServer(0).start()
            System.setProperty("gartatro.api.base_url", "http://127.0.0.1:${server.boundPort}/api/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("gartatro.api.base_url")
        }
    }

    /**
     * The holders keep components that an earlier test of this JVM built (with its application's
     * token provider, or a test's own core dependencies) for as long as they are reachable: drop
     * them, so this application's start builds its own.
     */
    @Before
    fun dropComponents() = listOf(AppComponentHolder, CoreComponentHolder).forEach { holder ->
        val delegate = holder.javaClass.getDeclaredField("componentHolderDelegate").apply { isAccessible = true }.get(holder)
        delegate.javaClass.getDeclaredField("componentRef").apply { isAccessible = true }.set(delegate, null)
    }

    @After
    fun stop() = resetRx()

    @Test
    fun withoutASessionTheLauncherEndsOnTheIntroduction() {
        val start = AppStart()
        start.launch()
        assertEquals(listOf(WelcomeActivity::class.java, IntroductionActivity::class.java), start.started)
    }

    @Test
    fun withASessionStoredBySigningUpTheLauncherEndsOnTheHomeTab() {
        signUp("start.user@example.com", "start_user")
        val start = AppStart()
        start.launch()
        assertEquals(listOf(WelcomeActivity::class.java, MainActivity::class.java), start.started)
        val home = (start.shown as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(home.isVisible)
    }

    /** Signs up through the app's confirmation and user-data steps, which store the session. */
    private fun signUp(email: String, username: String) {
        val app = AppStart().app
        runInBackground()
        // Online for WorkManager's CONNECTED constraint, with a WorkManager of this application.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))

        val calls = mutableListOf<String>()
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val contextProvider = object : AppContextProvider { override val appContext = app }
        // The id a device has stored (the first one comes from Firebase Installations, not served here).
        DeviceIdSharedPreferencesManagerImpl(contextProvider).setDeviceId("device-1")
        val confirm = ConfirmIdentityPresenterImpl(
            IdentityCodeConfirmationRepository(IdentityAPI.Factory.instance()),
            ConfirmIdentityResourceProviderImpl(app.resources),
            OneTimeRxWork.Builder(app, owner, "ProofOfWork", IdentityConfirmationWorker::class),
            ConformationCodeValidatorImpl(),
            IdentityTypeCheckerImpl(PhoneNumberValidatorImpl(contextProvider), EmailValidatorImpl()),
            LaunchType.VERIFY,
            email
        )
        confirm.attach(recordingView<ConfirmIdentityView>(calls))
        fun mailed() = synchronized(server.store) { server.store.outbox.lastOrNull { it.first == email }?.second }
        val deadline = System.currentTimeMillis() + 60_000
        while (mailed() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        confirm.setIdentityConfirmationCode(requireNotNull(mailed()) { "no code sent" }.substringAfterLast(' '))
        awaitIo()
        val token = calls.single { it.startsWith("requestSetVerifiedIdentity(") }.split(", ")[1]

        val userData = AppComponentHolder.get().userDataPresenterFactory.create(email, IdentityType.EMAIL, token)
        userData.attach(recordingView<UserDataView>(calls))
        userData.postUserData(username, "secret-password")
        awaitIo()
        assertTrue(calls.toString(), "showMainView()" in calls)
    }
}
