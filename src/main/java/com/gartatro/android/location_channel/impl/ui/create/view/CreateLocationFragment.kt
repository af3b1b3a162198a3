/*
 * Shows the form for creating a location channel: a name field, a favorites switch, a toolbar and
 * a nested map fragment. User actions go to CreateLocationPresenter, and the presenter calls back
 * through CreateLocationView to fill the name, show errors and open the discard dialog. When the
 * field is empty, the suggested place name is shown only as the field's hint. On focus, that hint
 * is copied into the field as real text and the hint returns to the default prompt. The presenter
 * is attached in onViewCreated and detached in onDestroyView.
 */
package com.gartatro.android.location_channel.impl.ui.create.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.hideKeyboard
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.preventLineBreaks
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.core_new.domain.location.model.PlaceDescription
import com.gartatro.android.location_channel.R
import com.gartatro.android.location_channel.databinding.CreateLocationFragmentBinding
import com.gartatro.android.location_channel.impl.di.LocationChannelComponent
import com.gartatro.android.location_channel.impl.ui.create.CreateLocationPresenter
import com.gartatro.android.location_channel.impl.ui.create.CreateLocationView
import com.gartatro.android.location_channel.impl.ui.map.view.LocationChannelMapFragment
import javax.inject.Inject
import com.gartatro.android.app.common_ui.R as CommonUiR

class CreateLocationFragment :
    GartatroViewBindingFragment<CreateLocationFragmentBinding>(),
    CreateLocationView {

    override val bindingInflater: (LayoutInflater) -> CreateLocationFragmentBinding
        get() = CreateLocationFragmentBinding::inflate

    @Inject
    lateinit var presenter: CreateLocationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocationChannelComponent.get().inject(this)

        // The map is added only on first creation, because after recreation the child fragment
        // manager restores the existing one and a second add would stack a duplicate.
        if (savedInstanceState == null) childFragmentManager
            .beginTransaction()
            .add(
                R.id.location_channel_map_fragment_container,
                LocationChannelMapFragment().apply {
                    // The map receives this fragment's own arguments bundle unchanged.
                    arguments = this@CreateLocationFragment.arguments
                }
            )
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        initToolbar()

        binding.locationInput.apply {
            preventLineBreaks()
            onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    val actualDefaultText = binding.locationInputLayout.hint
                    val actualHint: String = getString(R.string.location_channel_edit_channel_name_hint)

                    // For example, if the hint reads the place name "Harbor", focusing the field
                    // fills it with "Harbor" and resets the hint to the default prompt. If the
                    // hint already equals the prompt, nothing is copied, so an empty field stays
                    // empty.
                    if (hasFocus && actualDefaultText != actualHint) {
                        setText(actualDefaultText)
                        binding.locationInputLayout.hint = actualHint
                    }
                }
            // Each edit to the text is reported to the presenter as the current channel name.
            onTextChanged(presenter::onChannelNameChanged)
        }

        binding.addToFavoritesSwitch.setOnSwitchChangedCallback {
            presenter.onAddToFavoritesSwitchChanged(it)
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            // The close button goes through onBackPressed, so it follows the same cancel flow as
            // the back key.
            setCloseCallback { onBackPressed() }
            setConfirmCallback {
                presenter.onCreateClicked()
            }
        }
    }

    override fun setLocationChannelName(name: String) {
        binding.locationInput.apply {
            setText(name)
        }
    }

    /**
     * Returns true to mark the back press as consumed. Whether to leave is decided by
     * presenter.onCancelRequested.
     */
    override fun onBackPressed(): Boolean {
        presenter.onCancelRequested()

        return true
    }

    override fun showError(message: String?) {
        requireContext().toast(R.string.general_error_something_wrong, 0, toastType = ToastType.ERROR)
    }

    override fun showPlaceName(placeDescription: PlaceDescription?) {
        // Deferred with post, so the field's text and focus are read after the UI work already
        // queued on the view has run.
        binding.locationInput.post {
            val placeName = placeDescription?.name
            // The place name becomes both the hint and the presenter's channel name only while the
            // field is empty and unfocused. Otherwise the typed text stays and only the hint is
            // reset to the prompt.
            if (binding.locationInput.text.isNullOrEmpty() && !binding.locationInput.isFocused &&
                placeName != null
            ) {
                binding.locationInputLayout.hint = placeName
                presenter.onChannelNameChanged(placeName)
            } else {
                binding.locationInputLayout.hint =
                    getString(R.string.location_channel_edit_channel_name_hint)
            }
        }
    }

    override fun clearFocusForEdit() {
        // Focus is dropped only when the field is empty. focusAnchor then takes focus so that it
        // does not move to another input.
        if (binding.locationInput.text.toString().isEmpty()) {
            binding.locationInput.clearFocus()
            binding.locationInput.hideKeyboard()
            binding.focusAnchor.requestFocus()
        }
    }

    override fun showConfirmDiscardChangesDialog() {
        requireContext().showConfirmAlert(
            titleResId = CommonUiR.string.general_alert_title_confirm,
            messageResId = CommonUiR.string.general_alert_message_discard_changes,
            positiveButtonLabelResId = CommonUiR.string.general_alert_button_yes,
            negativeButtonLabelResId = CommonUiR.string.general_alert_button_no,
            positiveAction = { presenter.exit() }
        )
    }

    override fun showNoConnectionError() {
        requireContext().toast(R.string.general_alert_message_no_internet)
    }

    override fun showGeneralError() {
        requireContext().toast(R.string.general_error_something_wrong)
    }

    override fun showLocationEmptyNameError() {
        binding.locationInputLayout.error =
            context?.getString(R.string.main_collection_edit_empty_name_error)
    }

    override fun showLocationNameTooLongError() {
        binding.locationInputLayout.error =
            context?.getString(R.string.general_error_too_long)
    }

    override fun hideLocationNameError() {
        binding.locationInputLayout.error = null
    }

    override fun showLocationDataNotValidError() {
        // If the fragment is detached, context is null and the method returns without showing a
        // toast.
        context?.toast(context?.getString(R.string.general_error_user_data_not_valid) ?: return)
    }

    override fun onDestroyView() {
        // The presenter is detached before the base view teardown, while the binding still refers
        // to the current view.
        presenter.detach()
        super.onDestroyView()
    }
}
