package com.gartatro.android.core_new.domain.device_id

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.idleUntil
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.google.firebase.FirebaseApp
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The device id the notification registration and the identity confirmation send: without
 * Firebase Installations (no Firebase app here) a random one, kept under device_id so that every
 * later call, also after a restart, sends the same one.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceIdProviderImplTest {

    private val context = object : AppContextProvider { override val appContext: Context = ApplicationProvider.getApplicationContext() }
    private val dispatchers = object : DispatchersProvider {
        override fun main() = Dispatchers.Unconfined
        override fun mainImmediate() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
    }

    private fun provider() = DeviceIdProviderImpl(dispatchers, DeviceIdSharedPreferencesManagerImpl(context))

    @Test
    fun withoutFirebaseARandomIdIsMadeOnceAndKept() {
        // No Firebase app, also none that an earlier test of this JVM set up.
        FirebaseApp.clearInstancesForTest()
        val first = runBlocking { provider().getDeviceId() }
        UUID.fromString(first)
        assertEquals(first, runBlocking { provider().getDeviceId() })
        assertEquals(first, provider().getDeviceIdAsSingle().blockingGet())
        assertEquals(first, DeviceIdSharedPreferencesManagerImpl(context).getDeviceId())
    }

    @Test
    fun withTheFirebaseAppTheInstallationIdIsKept() {
        // The Firebase app the start initialises, with the components the manifest declares.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context.appContext)
        // Firebase answers on the main looper.
        val result = provider().getDeviceIdAsSingle().test()
        idleUntil(20_000) { result.valueCount() > 0 }
        val id = result.values().single()
        assertEquals(22, id.length)
        assertEquals(id, DeviceIdSharedPreferencesManagerImpl(context).getDeviceId())
    }
}
