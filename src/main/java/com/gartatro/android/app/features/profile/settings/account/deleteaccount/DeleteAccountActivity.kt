package com.gartatro.android.app.features.profile.settings.account.deleteaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.DeleteAccountActivityBinding
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.core.utils.startSingleActivity

import javax.inject.Inject

class DeleteAccountActivity : GartatroViewBindingActivity<DeleteAccountActivityBinding>(),
        DeleteAccountView {

    override val bindingInflater: (LayoutInflater) -> DeleteAccountActivityBinding =
            DeleteAccountActivityBinding::inflate

    @Inject
    lateinit var notificationStateManager: NotificationStateManager

    @Inject
    lateinit var presenter: DeleteAccountPresenter

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before attach, because presenter is lateinit and throws if it is
        // read before being set.
        appComponentApi.inject(this)
        presenter.attach(this)
    }

    override fun initContentView() {
        binding.deleteAccountButton.setOnClickListener {
            showDeleteAccountConfirmationDialog()
        }
    }

    /**
     * This is the first of two confirmations. Dismissing either dialog leaves the account
     * untouched, because only the menu item calls deleteAccount.
     */
    private fun showDeleteAccountConfirmationDialog() {
        showConfirmAlert(
                titleResId =  R.string.general_alert_title_confirm,
                message = getString(R.string.settings_account_delete_account_last_confirmation_message),
                positiveButtonLabelResId = R.string.settings_account_delete_account_confirmation_title,
                positiveAction = { confirmDelete() }
        )
    }

    /**
     * Shows a final single-item menu; picking it deletes the account.
     */
    private fun confirmDelete() {
        MaterialAlertDialogBuilder(this)
                .setItems(
                        arrayOf(
                                getString(R.string.settings_account_delete_account_confirmation_title)
                        )
                ) { _, _ ->
                    presenter.deleteAccount()
                }
                .create()
                .show()
    }

    override fun onDestroy() {
        // Undoes the attach in onCreate before the activity is torn down.
        presenter.detach()
        super.onDestroy()
    }

    override fun onAccountDeleted() {
        // Reached only after both the server delete and the LoginManager cleanup have completed.
        startSingleActivity(AuthOptionsActivity.createIntent(this))
    }

    companion object {
        fun start(context: Context) {
            // The intent carries no extras; the screen gets what it needs through injection.
            context.startActivity(createIntent(DeleteAccountActivity::class.java))
        }
    }
}
