/*
 * Modal dialog for renaming a location channel. It sends every user input to a presenter built for
 * the given channel key and current name, and shows whatever the presenter reports back. Text
 * edits, Done and Cancel clicks and cancellation all go to the presenter. Showing the dialog
 * attaches the presenter, and close() detaches it. Construction only builds and injects the
 * dialog; open() must be called to display it.
 */
package com.gartatro.android.location_channel.impl.ui.edit.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.preventLineBreaks
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common_ui.generic.buildAlertDialog
import com.gartatro.android.location_channel.R
import com.gartatro.android.location_channel.databinding.EditLocationNameDialogLayoutBinding
import com.gartatro.android.location_channel.impl.di.LocationChannelComponent
import com.gartatro.android.location_channel.impl.ui.edit.EditLocationNamePresenter
import com.gartatro.android.location_channel.impl.ui.edit.EditLocationNamePresenterFactory
import com.gartatro.android.location_channel.impl.ui.edit.EditLocationNameView

import javax.inject.Inject

class EditLocationLocationNameDialog(
    private val context: Context,
    channelKey: String,
    locaitonName: String
) : EditLocationNameView {
    @Inject
    lateinit var editNamePresenterFactory: EditLocationNamePresenterFactory

    /**
     * Lazy because the factory is only injected in init, which runs after the property
     * initializers declared above it; creating the presenter earlier would read an uninitialized
     * lateinit and throw.
     */
    private val editNamePresenter: EditLocationNamePresenter by lazy {
        editNamePresenterFactory.create(channelKey, locaitonName)
    }

    private val dialogBinding: EditLocationNameDialogLayoutBinding =
            EditLocationNameDialogLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * Both close flags are false, so Done and Cancel only notify the presenter and leave dismissal
     * to hide() or close(). Every lambda reads the presenter lazily, so none of them touches the
     * factory before injection.
     */
    private val dialog: AlertDialog = context.buildAlertDialog(
            layout = dialogBinding.root,
            positiveButtonLabelResId = R.string.general_action_done,
            negativeButtonLabelResId = R.string.general_action_cancel,
            isCancelable = true,
            closeOnPositiveAction = false,
            closeOnNegativeAction = false,
        negativeAction = { editNamePresenter.onCancelClicked() },
        positiveAction = { editNamePresenter.onDoneClicked(dialogBinding.editNameView.text?.toString()) },
        cancelAction = { editNamePresenter.onCancelClicked() },
        showAction = { editNamePresenter.attach(this) }
        )

    /**
     * Injection has to come first, so the presenter can be created by the time any listener
     * installed in initView fires.
     */
    init {
        LocationChannelComponent.get().inject(this)
        initView()
    }

    private fun initView() {
        dialogBinding.editNameView.apply {
            onTextChanged { editNamePresenter.onNameChanged(it) }
            preventLineBreaks()
            showKeyboard()
        }
    }

    override fun open() {
        dialog.show()
        // Posting delays the keyboard request until the shown dialog's views are attached, so the
        // field can take focus.
        dialogBinding.root.post {
            dialogBinding.editNameView.showKeyboard()
        }
    }

    override fun hide() {
        dialog.dismiss()
    }

    /**
     * hide() alone leaves the presenter attached. close() also detaches it, and a later open()
     * attaches it again through showAction.
     */
    override fun close() {
        hide()
        editNamePresenter.detach()
    }

    override fun onFailure() {
        context.toast(
            context.getString(R.string.general_error_something_wrong),
            gravity = Gravity.TOP,
            yOffset = 0,
            toastType = ToastType.ERROR
        )
    }

    override fun onSuccess(locationChannelName: String?) {
        context.toast(
            context.getString(R.string.main_location_edit_name_success),
            gravity = Gravity.TOP,
            yOffset = 0
        )
    }

    override fun setName(name: String) {
        dialogBinding.editNameView.setText(name)
    }

    override fun showLocationEmptyNameError() {
        dialogBinding.editNameLayout.error =
            context.getString(R.string.main_collection_edit_empty_name_error)
    }

    override fun showLocationNameTooLongError() {
        dialogBinding.editNameLayout.error = context.getString(R.string.general_error_too_long)
    }

    /**
     * Null clears whichever empty-name or too-long message was set.
     */
    override fun hideLocationNameError() {
        dialogBinding.editNameLayout.error = null
    }

    override fun showLocationDataNotValidError() {
        context.toast(context.getString(R.string.general_error_user_data_not_valid))
    }

    override fun showProgress() {
        dialogBinding.progress.visible()
    }

    override fun hideProgress() {
        dialogBinding.progress.gone()
    }

}
