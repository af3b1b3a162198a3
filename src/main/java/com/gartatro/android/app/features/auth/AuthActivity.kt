/*
 * Runs the sign-in flow as a passive view steered by a presenter, which is built from the
 * IdentityType carried in the launching intent. After onCreate attaches the activity, the
 * presenter drives the screen through the show* methods. These swap in the email or phone login
 * fragment or the forgot-password fragment, start other activities, or raise dialogs and toasts.
 * Every fragment and dialog gets listener lambdas that forward user input back to presenter
 * methods, so control loops between presenter and view. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package com.gartatro.android.app.features.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.AuthActivityBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.auth.steps.confirmidentity.ConfirmIdentityAuthActivity
import com.gartatro.android.app.features.auth.steps.emailpassword.EmailPasswordFragment
import com.gartatro.android.app.features.auth.steps.mobilepassword.MobilePasswordFragment
import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.app.features.password.forgotpasswordflow.ForgotPasswordFlowFragment
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.extensions.ignoreBottomNavigationHeight
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.extensions.requestInsets
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.showAlert
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.core.utils.startSingleActivity

class AuthActivity : GartatroViewBindingActivity<AuthActivityBinding>(), AuthView {

    companion object {
        private const val IDENTITY_TYPE_KEY = "IDENTITY_TYPE_KEY"

        /**
         * Each factory stores an IdentityType extra, which the presenter needs. An AuthActivity
         * intent built any other way fails when the presenter is first read.
         */
        fun createSignUpWithEmailIntent(context: Context) = Intent(context, AuthActivity::class.java).apply {
            putExtra(IDENTITY_TYPE_KEY, IdentityType.EMAIL)
        }

        fun createSignUpWithPhoneNumberIntent(context: Context) = Intent(context, AuthActivity::class.java).apply {
            putExtra(IDENTITY_TYPE_KEY, IdentityType.PHONE_NUMBER)
        }

        /**
         * Throws when the extra is absent or is not an IdentityType. Because the presenter
         * delegate calls this, that failure surfaces on the first presenter access in onCreate.
         */
        fun Intent.getIdentityType() =
            getSerializableExtra(IDENTITY_TYPE_KEY) as? IdentityType ?: throw IllegalArgumentException("Identity type must be provided")
    }

    override val bindingInflater: (LayoutInflater) -> AuthActivityBinding = AuthActivityBinding::inflate

    private val appComponentApi by lazy { AppComponentHolder.get() }
    /**
     * Lazy, so the factory runs on first access and reads the intent as it is at that moment.
     * Every listener below shares this single instance.
     */
    private val presenter by lazy { appComponentApi.authPresenterFactory.create(intent.getIdentityType()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access creates the presenter through the lazy delegate, so a missing identity
        // type throws here, right after super.onCreate.
        presenter.attach(this)
        initBottomPadding()
    }

    override fun initContentView() {
        initToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar arrow goes through onBackPressed, so the single-entry exit rule covers
            // it as well as the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Detach runs before super.onDestroy, the mirror of attaching after super.onCreate.
        presenter.detach()
        super.onDestroy()
    }

    override fun showEmailPasswordView() {
        // Presenter method references are bound when the fragment is created. Both login steps
        // open with no animation, unlike the forgot-password step.
        openFragment(activity = this, fragment = EmailPasswordFragment.newInstance().apply {
            onForgotPasswordListener = this@AuthActivity.presenter::onForgotPassword
            onNewEmailListener = this@AuthActivity.presenter::onNewEmail
            onLoginListener = this@AuthActivity.presenter::login
        }, animationMode = FragmentAnimationMode.ANIMATION_NONE)
    }

    override fun showMobilePasswordView() {
        openFragment(activity = this, fragment = MobilePasswordFragment.newInstance().apply {
            onForgotPasswordListener = this@AuthActivity.presenter::onForgotPassword
            onNewPhoneNumberListener = this@AuthActivity.presenter::onNewPhoneNumber
            onLoginListener = this@AuthActivity.presenter::login
        }, animationMode = FragmentAnimationMode.ANIMATION_NONE)
    }

    /**
     * The identity check continues in its own activity rather than as a fragment in this
     * container, so it is not counted by the back-stack check in onBackPressed.
     */
    override fun showConfirmIdentityView(identity: String) {
        startActivity(ConfirmIdentityAuthActivity.createIntent(this, identity))
    }

    override fun showForgotPassword(identity: String) {
        openFragment(activity = this, fragment = ForgotPasswordFlowFragment.newInstance(identity).apply {
            // The fragment reports the identity the user finally entered, which may differ from
            // the identity it was opened with, together with the code.
            forgotPasswordListener = { enteredIdentity, code ->
                presenter.onPasswordReset(enteredIdentity, code)
            }
        })
    }

    override fun showMainView() {
        startSingleActivity(MainActivity::class.java)
    }

    override fun showAgeConformationDialog(identity: String, type: IdentityType) {
        showConfirmAlert(
            themeResId = R.style.AlertDialog_Confirm_Inverse,
            message = getString(R.string.auth_introduction_confirm_age_dialog_message),
            positiveButtonLabel = getString(R.string.auth_introduction_confirm_age_dialog_positive_button_label),
            negativeButtonLabel = getString(R.string.auth_introduction_confirm_age_dialog_negative_button_label),
            positiveAction = { presenter.onAgeConfirmed(identity, type) },
            negativeAction = { presenter.onAgeRejected(type) }
        )
    }

    override fun showAgeRejectedDialog(type: IdentityType) {
        showAlert(
            message = getString(R.string.auth_introduction_age_rejected_message),
            positiveButtonLabel = getString(R.string.general_action_ok),
            positiveAction = { presenter.onDeclineAgeConfirmed(type) }
        )
    }

    override fun showReactivationError() {
        toast(R.string.user_reactivation_error, gravity = Gravity.TOP, toastType = ToastType.ERROR)
    }

    override fun showReactivationDialog(activationCode: String) {
        showAlert(
            title = getString(R.string.user_reactivation_dialog_title),
            message = getString(R.string.user_reactivation_dialog_message),
            positiveButtonLabel = getString(R.string.user_reactivation_dialog_button),
            negativeButtonLabel = getString(R.string.general_action_cancel),
            positiveAction = { presenter.reactivateUser(activationCode) }
        )
    }

    // Leaving the last step closes the whole auth flow instead of showing an empty container
    override fun onBackPressed() {
        // For example, a count of 1 calls exit() and finishes the activity. A count of 2 lets
        // super pop the top entry and show the one beneath it.
        if (supportFragmentManager.backStackEntryCount == 1) {
            exit()
        } else {
            super.onBackPressed()
        }
    }

    override fun showGeneralError() {
        toast(R.string.general_error_something_wrong, gravity = Gravity.TOP, toastType = ToastType.ERROR)
    }

    override fun showWrongPasswordError() {
        toast(R.string.general_error_wrong_password, gravity = Gravity.TOP, toastType = ToastType.ERROR)
    }

    override fun showProgress() {
        with(binding) {
            // The progress container is made visible while the presenter waits. gone() hides it
            // again, removing it from layout as well as from view.
            progressContainer.visible()
        }
    }

    override fun hideProgress() {
        with(binding) {
            progressContainer.gone()
        }
    }

    override fun exit() {
        // Only finishes this activity. Both onBackPressed and the presenter use this path.
        finish()
    }

    private fun initToolbar() {
        // An action bar that already exists is only shown again. Otherwise the layout toolbar is
        // installed with no title and a back arrow, whose clicks arrive as android.R.id.home.
        if (supportActionBar != null) {
            supportActionBar?.show()
        } else {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = null
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24)
        }
    }

    // Keeps the content above the system navigation bar by padding the root with the bottom inset
    private fun initBottomPadding() {
        binding.root.ignoreBottomNavigationHeight()
        requestInsets { insets ->
            binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, insets.systemWindowInsetBottom)
        }
    }
}
