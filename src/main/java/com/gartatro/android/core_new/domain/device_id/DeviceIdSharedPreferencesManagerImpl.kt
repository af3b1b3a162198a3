/*
 * Stores the device identifier as a string under the "device_id" key through the shared
 * preferences base class.
 */
package com.gartatro.android.core_new.domain.device_id

import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.domain.prefs.GenericSharedPreferencesManager

import javax.inject.Inject

class DeviceIdSharedPreferencesManagerImpl @Inject constructor(
    appContextProvider: AppContextProvider,
) : GenericSharedPreferencesManager(appContextProvider),
    DeviceIdSharedPreferencesManager {
    override fun getDeviceId(): String? {
        // A null result tells DeviceIdProviderImpl that no ID is saved yet, triggering a fresh
        // lookup.
        return readString("device_id")
    }

    override fun setDeviceId(id: String) {
        writeString("device_id", id)
    }
}
