/*
 * Shows a Material alert dialog for renaming one collection and passes text edits and Done presses
 * to a presenter created for that collection key. The presenter drives the dialog back through the
 * CollectionEditNameDialogView methods: field errors, a toast, progress visibility, dismissal, and
 * success or error. Success and error are forwarded to the optional listeners. The presenter is
 * attached during construction, so the owner should call onDetach when it is finished with the
 * dialog.
 */
package com.gartatro.android.app.features.collections.editcollection.editname

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.CollectionEditNameDialogLayoutBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.preventLineBreaks
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible

class CollectionEditNameDialogImpl(private val context: Context, collectionKey: String) : CollectionEditNameDialog,
    CollectionEditNameDialogView {

    override var onSuccessListener: ((String, String?) -> Unit)? = null

    override var onErrorListener: ((String) -> Unit)? = null

    private val appComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Although declared lazy, the presenter is created during construction, because init calls
     * attach on it.
     */
    private val presenter: CollectionEditNameDialogPresenter by lazy {
        appComponentApi.collectionEditNameResultDelegatePresenterFactory.create(collectionKey)
    }

    private val binding = CollectionEditNameDialogLayoutBinding.inflate(LayoutInflater.from(context))

    private val dialog = MaterialAlertDialogBuilder(context, R.style.AlertDialog)
        .setView(binding.root)
        .setPositiveButton(R.string.general_action_done, null)
        .setNegativeButton(R.string.general_action_cancel) { _, _ -> onCancelClicked() }
        .setCancelable(true)
        .create()

    init {
        // The Done handler is set in the show listener because the button is only available from
        // then on. Replacing the button's click listener keeps the dialog open on Done, so the
        // presenter can validate first and close it through dismissDialog.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                onDoneClick()
            }
        }
        binding.editNameView.onTextChanged { name ->
            presenter.onCollectionNameChanged(name)
        }
        binding.editNameView.preventLineBreaks()
        presenter.attach(this)
    }

    /**
     * The presenter receives the old name before setText runs, and setText may fire the
     * text-change callback wired in init.
     */
    override fun setOldName(oldName: String): CollectionEditNameDialog = apply {
        presenter.setOldName(oldName)
        binding.editNameView.setText(oldName)
    }

    override fun show(): CollectionEditNameDialog = apply {
        dialog.show()
        binding.editNameView.requestFocus()
    }

    /**
     * Only detaches the presenter; it neither dismisses the dialog nor clears the listeners.
     */
    override fun onDetach() {
        presenter.detach()
    }

    override fun hideCollectionNameError() {
        binding.editNameViewLayout.error = null
    }

    override fun showEmptyCollectionNameError() {
        binding.editNameViewLayout.error = context.getString(R.string.main_collection_edit_empty_name_error)
    }

    override fun showCollectionNameTooLongError() {
        binding.editNameViewLayout.error = context.getString(R.string.general_error_too_long)
    }

    override fun showCollectionDataNotValidError() {
        context.toast(context.getString(R.string.general_error_user_data_not_valid))
    }

    override fun showProgress() {
        binding.progress.visible()
    }

    override fun hideProgress() {
        binding.progress.gone()
    }


    override fun dismissDialog() {
        dialog.dismiss()
    }

    /**
     * Both callbacks do nothing when no listener has been set.
     */
    override fun onError(collectionKey: String) {
        onErrorListener?.invoke(collectionKey)
    }

    override fun onSuccess(collectionKey: String, newName: String?) {
        onSuccessListener?.invoke(collectionKey, newName)
    }

    /**
     * Yields null when the field has no text; the presenter decides how a null or empty name is
     * handled.
     */
    private fun getNewCollectionName(): String? {
        return binding.editNameView.text?.toString()
    }

    private fun onCancelClicked() {
        dialog.dismiss()
    }

    private fun onDoneClick() {
        presenter.onDoneClick(getNewCollectionName())
    }
}
