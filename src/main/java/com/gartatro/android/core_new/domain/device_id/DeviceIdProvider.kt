/*
 * Supplies the device identifier, as a suspend call or an RxJava Single.
 */
package com.gartatro.android.core_new.domain.device_id

import io.reactivex.Single

interface DeviceIdProvider {
    suspend fun getDeviceId(): String

    @Deprecated(message = "Used only as wrapper for RxJava")
    fun getDeviceIdAsSingle(): Single<String>
}
