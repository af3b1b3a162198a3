package com.gartatro.android.app.features.profile.settings.account.changepassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.ChangePasswordActivityBinding
import com.gartatro.android.app.features.password.checkpassword.CheckPasswordFragment
import com.gartatro.android.app.features.password.checkpassword.CheckPasswordView
import com.gartatro.android.app.features.password.createpassword.CreatePasswordFragment
import com.gartatro.android.app.features.password.createpassword.CreatePasswordView
import com.gartatro.android.app.features.password.forgotpasswordflow.ForgotPasswordFlowFragment
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.settings.account.changepassword.repository.ChangePasswordRepository
import com.gartatro.android.app.features.profile.settings.account.changepassword.resourceprovider.ChangePasswordResourceProviderImpl
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.generic.GartatroFragment
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.gartatroFragment
import com.gartatro.android.common_ui.generic.showInfoAlert
import com.gartatro.android.core.utils.createIntent

class ChangePasswordActivity :
    GartatroViewBindingActivity<ChangePasswordActivityBinding>(),
    ChangePasswordView {

    override val bindingInflater: (LayoutInflater) -> ChangePasswordActivityBinding
        get() = ChangePasswordActivityBinding::inflate

    /**
     * Lazy because intent and resources are only usable after the activity is created; first
     * accessed by attach() in onCreate.
     */
    private val presenter: ChangePasswordPresenter by lazy {
        ChangePasswordPresenterImpl(
            changePasswordRepository = ChangePasswordRepository(UserAPI.instance()),
            resourceProvider = ChangePasswordResourceProviderImpl(resources),
            currentIdentity = getCurrentIdentity(intent)
        )
    }

    override fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showEnterCurrentPassword() {
        openFragment(
            this,
            fragment = CheckPasswordFragment.newChangePasswordInstance().apply {
                passwordConfirmedListener = presenter::onPasswordConfirmed
                setForgotPasswordClickListener {
                    presenter.onForgotPasswordClicked()
                }
            },
            animationMode = FragmentAnimationMode.ANIMATION_NONE
        )
    }

    override fun showEnterNewPassword() {
        openFragment(
            this,
            fragment = CreatePasswordFragment.newNewPasswordInstance().apply {
                this.setNewPasswordSetListener {
                    presenter.onNewPasswordSet(it)
                }
            }
        )
    }

    override fun showForgotPassword(passwordIdentity: String) {
        openFragment(
            this,
            fragment = ForgotPasswordFlowFragment.newInstance(passwordIdentity).apply {
                // Both listener arguments are ignored; the presenter only needs to know the reset
                // finished.
                setForgotPasswordListener { _, _ ->
                    presenter.onPasswordReset()
                }
                // Title changes from inside the flow go through the presenter, which calls back
                // into setTitle.
                setTitleCallback = presenter::onSetTitle
            }
        )
    }

    override fun notifyPasswordUpdated() {
        // Tells the startForResult caller that the password changed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showMessage(message: String) {
        showInfoAlert(
            body = message,
            positiveAction = R.string.general_action_ok
        )
    }

    /**
     * A null message shows nothing.
     */
    override fun showError(message: String?) {
        message?.let {
            showInfoAlert(
                title = getString(R.string.settings_account_edit_password_error_title),
                body = it,
                positiveAction = R.string.general_action_ok
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar up arrow goes through onBackPressed so it gets the same cancel logic as the
        // system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back from the current-password step finishes with RESULT_CANCELED instead of popping it,
        // so the caller never sees an empty host; later steps use the default back handling.
        if (supportFragmentManager.gartatroFragment() is CheckPasswordFragment) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        initToolbar()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    /**
     * The step is reported on every resume, so returning to an earlier fragment through back
     * navigation also updates the presenter. Fragments that are not GenericView are ignored.
     */
    override fun onFragmentResume(fragment: GartatroFragment) {
        super.onFragmentResume(fragment)
        if (fragment is GenericView) {
            when (fragment) {
                is CheckPasswordView -> {
                    presenter.oStepUpdated(Step.CURRENT_PASSWORD)
                }
                is CreatePasswordView -> {
                    presenter.oStepUpdated(Step.NEW_PASSWORD)
                }
            }
        }
    }

    private fun initToolbar() {
        // Reuse an action bar that already exists; otherwise install the layout's toolbar with an
        // up arrow.
        if (supportActionBar != null) {
            supportActionBar?.show()
        } else {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24)
        }
    }

    companion object {

        private const val PASSWORD_IDENTITY_KEY = "password_identity_key"

        fun startForResult(context: Activity, passwordIdentity: String, requestCode: Int) {
            context.startActivityForResult(
                createIntent(ChangePasswordActivity::class.java)
                    .putExtra(PASSWORD_IDENTITY_KEY, passwordIdentity),
                requestCode
            )
        }

        /**
         * Throws IllegalArgumentException if the extra is absent, so this activity must be started
         * through startForResult.
         */
        private fun getCurrentIdentity(intent: Intent): String {
            return intent.getStringExtra(PASSWORD_IDENTITY_KEY) ?: throw IllegalArgumentException(
                "Password Identity should be provided"
            )
        }
    }
}
