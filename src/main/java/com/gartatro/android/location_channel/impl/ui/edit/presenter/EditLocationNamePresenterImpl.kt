package com.gartatro.android.location_channel.impl.ui.edit.presenter

import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.location_channel.LocationChannelResult
import com.gartatro.android.location_channel.data.UpdateLocationChannelRepository
import com.gartatro.android.location_channel.data.UpdateLocationChannelRequest
import com.gartatro.android.location_channel.impl.domain.LocationChannelResultPublisher
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataError
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidator
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorPresenterDelegate
import com.gartatro.android.location_channel.impl.ui.edit.EditLocationNamePresenter
import com.gartatro.android.location_channel.impl.ui.edit.EditLocationNamePresenterFactory
import com.gartatro.android.location_channel.impl.ui.edit.EditLocationNameView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Validation runs twice: the delegate gives inline feedback while typing, and the validator runs
 * again on Done so an invalid name never reaches the repository.
 */
class EditLocationNamePresenterImpl @AssistedInject constructor(
    @Assisted(CHANNEL_KEY_ASSISTED_PARAM) private val channelKey: String,
    @Assisted(PREVIOUS_NAME_ASSISTED_PARAM) private val previousName: String,
    private val updateLocationNameRepository: UpdateLocationChannelRepository,
    private val locationChannelResultPublisher: LocationChannelResultPublisher,
    private val locationChannelDataValidatorPresenterDelegate: LocationChannelDataValidatorPresenterDelegate,
    private val locationChannelDataValidator: LocationChannelDataValidator
) : EditLocationNamePresenter, GenericPresenterImpl<EditLocationNameView>() {

    /**
     * Both assisted parameters are Strings, so the names must match the constructor's exactly, or
     * Dagger cannot pair them.
     */
    @AssistedFactory
    interface Factory : EditLocationNamePresenterFactory {
        override fun create(
            @Assisted(CHANNEL_KEY_ASSISTED_PARAM) channelKey: String,
            @Assisted(PREVIOUS_NAME_ASSISTED_PARAM) previousName: String
        ): EditLocationNamePresenterImpl
    }

    override fun attach(view: EditLocationNameView) {
        super.attach(view)
        // The delegate shares this view, so its inline errors render on the same screen.
        locationChannelDataValidatorPresenterDelegate.attach(view)
        view.setName(previousName)
    }

    override fun detach() {
        // Tears down in the reverse order of attach.
        locationChannelDataValidatorPresenterDelegate.detach()
        super.detach()
    }

    override fun onNameChanged(name: String?) {
        locationChannelDataValidatorPresenterDelegate.onLocationNameChanged(name)
    }

    override fun onCancelClicked() {
        // Listeners get a result even when the user leaves without changes.
        publishResult(LocationChannelResult.Cancel)
        view?.close()
    }

    override fun onDoneClicked(name: String?) {
        // Checked before validation, so an unchanged name sends no request. A null name never
        // matches the non-null previousName and falls through.
        if (previousName == name) {
            onCancelClicked()
            return
        }
        // Null becomes empty, which validation rejects with EmptyNameError.
        updateChannelName(name ?: "")
    }

    private fun updateChannelName(name: String) {
        // andThen subscribes to the update only after validation completes, so a validation error
        // skips the request. Progress covers both steps and is hidden either way.
        execute(
            locationChannelDataValidator.validateLocationName(name)
                .andThen(getLocationNameRequest(name)),
            onPreExecute = { view?.showProgress() },
            onSuccess = {
                publishResult(LocationChannelResult.Done(LocationChannelKey(channelKey)))
                view?.onSuccess(name)
                view?.close()
            },
            onError = ::handleError,
            onFinally = { view?.hideProgress() }
        )
    }

    /**
     * On a validation error the screen stays open for correction. Any other failure publishes
     * Cancel and reports failure, but does not close the view here.
     */
    private fun handleError(error: Throwable) {
        if (error is LocationChannelDataError) view?.showLocationDataNotValidError()
        else {
            publishResult(LocationChannelResult.Cancel)
            view?.onFailure()
        }
    }

    private fun getLocationNameRequest(
        name: String
    ) = updateLocationNameRepository
        .request(
            UpdateLocationChannelRequest(
                name = name,
                locationChannelKey = channelKey
            ),
            forceApiRequest = true
        )

    private fun publishResult(result: LocationChannelResult) {
        locationChannelResultPublisher.publishLocationChannelResult(result)
    }

    /**
     * Shared by the constructor and the factory so the assisted identifiers cannot drift apart.
     */
    private companion object {
        private const val CHANNEL_KEY_ASSISTED_PARAM = "channelKey"
        private const val PREVIOUS_NAME_ASSISTED_PARAM = "previousName"
    }
}
