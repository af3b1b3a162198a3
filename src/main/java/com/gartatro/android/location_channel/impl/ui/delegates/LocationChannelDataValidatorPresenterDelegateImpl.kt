/*
 * Validates each name change and turns the outcome into view calls. Success hides the error, and
 * each known LocationChannelDataError shows its own message.
 */
package com.gartatro.android.location_channel.impl.ui.delegates

import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import javax.inject.Inject

class LocationChannelDataValidatorPresenterDelegateImpl @Inject constructor(
    private val dataValidator: LocationChannelDataValidator
) : LocationChannelDataValidatorPresenterDelegate,
    GenericPresenterImpl<LocationChannelDataValidatorView>() {

    /**
     * Any other error hides the message instead of showing one, so only the two known failures
     * ever surface.
     */
    override fun onLocationNameChanged(name: String?) {
        // The subscription is added to the inherited disposables container, and view calls use
        // safe calls because the view may be null.
        dataValidator.validateLocationName(name).execute(
            subscriptionContainer = disposables,
            onComplete = { view?.hideLocationNameError() },
            onError = { error ->
                when (error) {
                    is LocationChannelDataError.EmptyNameError ->
                        view?.showLocationEmptyNameError()
                    is LocationChannelDataError.NameTooLongError ->
                        view?.showLocationNameTooLongError()
                    else -> view?.hideLocationNameError()
                }
            }
        )
    }
}
