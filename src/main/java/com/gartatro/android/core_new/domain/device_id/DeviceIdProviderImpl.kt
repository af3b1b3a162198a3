/*
 * Returns a device identifier cached in shared preferences, so it stays the same across calls.
 * When nothing is stored, it asks Firebase Installations for its ID, falls back to a random UUID
 * on failure, and saves the result; the suspend and Single paths share this storage, so whichever
 * runs first fixes the value for both.
 */
package com.gartatro.android.core_new.domain.device_id

import com.google.firebase.installations.FirebaseInstallations
import com.gartatro.android.common.coroutines.DispatchersProvider

import io.reactivex.Single

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class DeviceIdProviderImpl @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val sharedPreferencesManager: DeviceIdSharedPreferencesManager,
) : DeviceIdProvider {

    override suspend fun getDeviceId(): String {
        // A saved ID short-circuits the lookup, so Firebase is only asked while storage is empty.
        sharedPreferencesManager.getDeviceId()?.let { return it }

        val id = getFirebaseInstallationId()
        sharedPreferencesManager.setDeviceId(id)
        return id
    }

    override fun getDeviceIdAsSingle(): Single<String> {
        // Completes from storage if possible; otherwise waits on the Firebase task and never
        // signals an error.
        return Single.create<String> { emitter ->
            sharedPreferencesManager.getDeviceId()?.let { emitter.onSuccess(it) }
                ?: FirebaseInstallations.getInstance().id
                    .addOnSuccessListener {
                        sharedPreferencesManager.setDeviceId(it)
                        emitter.onSuccess(it)
                    }
                    .addOnFailureListener {
                        // A Firebase failure yields a random UUID that is stored, so it becomes
                        // the lasting ID.
                        val customDeviceId = generateCustomDeviceId()
                        sharedPreferencesManager.setDeviceId(customDeviceId)
                        emitter.onSuccess(customDeviceId)
                    }
        }
    }

    private suspend fun getFirebaseInstallationId(): String {
        return try {
            withContext(dispatchersProvider.io()) {
                FirebaseInstallations.getInstance().id.await()
            }
        } catch (e: Exception) {
            // Any Firebase exception falls back to a random UUID, which the caller then stores.
            generateCustomDeviceId()
        }
    }

    private fun generateCustomDeviceId(): String {
        return UUID.randomUUID().toString()
    }
}
