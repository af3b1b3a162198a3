/*
 * Reads and writes the persisted device identifier; null means none saved.
 */
package com.gartatro.android.core_new.domain.device_id

interface DeviceIdSharedPreferencesManager {
    fun getDeviceId(): String?

    fun setDeviceId(id: String)
}
