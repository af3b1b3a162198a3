/*
 * Builds the config provider and manager over the real data-source stack, with the server
 * repository replaced by a swappable Single, and checks how server toggles, the SharedPreferences
 * copy and locally chosen values combine. Every Rx scheduler is trampoline, so loads run on the
 * calling thread, and the main looper is idled after subscribing so posted work runs. Each
 * config() call builds a fresh stack over the same prefs, which plays the part of an app restart.
 * remoteRequests counts every subscription to the server Single.
 */
package com.gartatro.gartatro_config.provider.impl

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.gartatro_config.GartatroConfig
import com.gartatro.gartatro_config.provider.FeatureToggle
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataLocalMediatorImpl
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataReducerImpl
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataSourceFactoryImpl
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigStateMonitorImpl
import com.gartatro.gartatro_config.provider.impl.repository.FirebaseRemoteConfigRepository
import com.gartatro.gartatro_config.provider.impl.repository.GartatroConfigSharedPrefsImpl
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.EnumMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GartatroConfigTest {

    /**
     * Trampoline runs each task on the subscribing thread, so chains that stay on these schedulers
     * finish before test() returns.
     */
    private val schedulers = object : SchedulersProvider {
        override fun main() = Schedulers.trampoline()
        override fun io() = Schedulers.trampoline()
        override fun computation() = Schedulers.trampoline()
        override fun single() = Schedulers.trampoline()
    }
    /**
     * One preferences store in the Robolectric application, shared by every config() in a test, so
     * values saved by one stack are read by the next.
     */
    private val prefs = GartatroConfigSharedPrefsImpl(
        object : AppContextProvider {
            override val appContext: Context = ApplicationProvider.getApplicationContext()
        },
        schedulers
    )
    /**
     * Never emits unless a test replaces it; Single.defer in config() reads this field at
     * subscription time, so reassigning it changes later loads.
     */
    private var remote: Single<EnumMap<FeatureToggle, Boolean>> = Single.never()
    private var remoteRequests = 0

    /**
     * Holds only these two toggles; every other FeatureToggle is absent from the map.
     */
    private fun toggles(deprecated: Boolean, stories: Boolean) = EnumMap<FeatureToggle, Boolean>(FeatureToggle::class.java).apply {
        put(FeatureToggle.IS_APP_VERSION_DEPRECATED, deprecated)
        put(FeatureToggle.STORIES_SECTION_ENABLED, stories)
    }

    /**
     * Provider and manager over one data source, as the config component joins them.
     */
    private fun config(): Pair<GartatroConfigProviderImpl, GartatroConfigManagerImpl> {
        val source = GartatroConfigDataSourceFactoryImpl(
            GartatroConfigDataReducerImpl(),
            GartatroConfigDataLocalMediatorImpl(prefs),
            GartatroConfigStateMonitorImpl(
                object : FirebaseRemoteConfigRepository {
                    // defer counts a request only when a load subscribes, not when the stack is
                    // built.
                    override fun loadFeatureToggles() = Single.defer { remoteRequests++; remote }
                },
                prefs,
                schedulers
            )
        ).create()
        return GartatroConfigProviderImpl(source) to GartatroConfigManagerImpl(source)
    }

    private fun GartatroConfigProviderImpl.load(): GartatroConfig {
        // single() fails unless exactly one config has been emitted once the main looper is idle.
        val observer = loadConfig().test()
        shadowOf(Looper.getMainLooper()).idle()
        return observer.values().single()
    }

    @Before
    fun setUp() {
        // Code that calls Schedulers.io() directly, outside the provider, also runs on trampoline.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Restores the real io scheduler for later tests in the same JVM.
        RxJavaPlugins.reset()
    }

    @Test
    fun serverTogglesAreUsedAndKeptForWhenTheServerFails() {
        remote = Single.just(toggles(deprecated = true, stories = false))
        val first = config().first.load()
        assertTrue(first.isAppVersionDeprecated)
        assertFalse(first.isStoriesSectionEnabled)

        // The second stack still reports deprecated=true while the server fails, which can only
        // come from the values saved after the first load; a count of 2 shows the server was still
        // asked.
        remote = Single.error(IllegalStateException("offline"))
        val second = config().first.load()
        assertTrue(second.isAppVersionDeprecated)
        assertEquals(2, remoteRequests)
    }

    @Test
    fun localValuesReplaceTheServerOnesOnceChosen() {
        remote = Single.just(toggles(deprecated = false, stories = false))
        val (provider, manager) = config()
        assertFalse(provider.load().isStoriesSectionEnabled)

        manager.isUseLocalValues = true
        manager.setStoriesSectionEnabled(true)
        // The changes are stored one after the other on the data holder's own thread.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls the prefs directly for up to five seconds, idling the main looper each round; it
        // leaves only once both the flag and the toggle are stored.
        while (!(prefs.isUseLocalValues() && prefs.loadFeatureToggles().blockingGet()[FeatureToggle.STORIES_SECTION_ENABLED] == true)) {
            check(System.currentTimeMillis() < deadline) { "the changes were not stored" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(provider.isUseLocalValues)
        assertTrue(provider.load().isStoriesSectionEnabled)

        // A new start reads the stored values and does not ask the server.
        val restarted = config().first
        assertTrue(restarted.load().isStoriesSectionEnabled)
        // Still the single request made by the first provider.load() in this test.
        assertEquals(1, remoteRequests)
    }
}
