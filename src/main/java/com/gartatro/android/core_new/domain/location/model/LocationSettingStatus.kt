/*
 * Sealed three-way status of the device location setting.
 */
package com.gartatro.android.core_new.domain.location.model

import com.google.android.gms.common.api.ResolvableApiException

sealed class LocationSettingStatus {
    class ON : LocationSettingStatus()
    /**
     * Only OFF carries a resolvable exception, and it may be null.
     */
    data class OFF(val resolvableApiException: ResolvableApiException?) : LocationSettingStatus()
    class UNKNOWN : LocationSettingStatus()
}
