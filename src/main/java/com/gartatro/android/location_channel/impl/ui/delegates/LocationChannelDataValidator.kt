/*
 * Contract for checking a location name, which reports the outcome as a Completable.
 */
package com.gartatro.android.location_channel.impl.ui.delegates

import io.reactivex.Completable

interface LocationChannelDataValidator {
    fun validateLocationName(name: String?): Completable
}
