/*
 * Checks a location name on subscribe. A null or blank name fails with EmptyNameError, a name
 * longer than the limit fails with NameTooLongError, and any other name completes.
 */
package com.gartatro.android.location_channel.impl.ui.delegates

import io.reactivex.Completable
import javax.inject.Inject

class LocationChannelDataValidatorImpl @Inject constructor() : LocationChannelDataValidator {
    override fun validateLocationName(name: String?) = Completable.create { emitter ->
        when {
            name.isNullOrBlank() -> emitter.onError(LocationChannelDataError.EmptyNameError())
            // Reached only for non-blank names. For example, 101 characters fails and 100 passes.
            name.length > MAX_LOCATION_NAME_LENGTH -> emitter.onError(
                LocationChannelDataError.NameTooLongError()
            )
            else -> emitter.onComplete()
        }
        emitter.setCancellable { }
    }

}
