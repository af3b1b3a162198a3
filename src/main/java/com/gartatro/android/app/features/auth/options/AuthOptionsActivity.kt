/*
 * Shows the sign-in choices (email, phone, Google, Facebook, VK) and sends every button press to
 * the injected presenter. The presenter calls back into the view methods here to start a provider
 * login, show age or reactivation dialogs, toggle the progress overlay, or open the next screen.
 * Provider results come back through onActivityResult and are offered in order to a lazily built
 * list of handlers that report to the same presenter. The presenter must be injected before
 * super.onCreate, attached after it, and detached in onDestroy.
 */
package com.gartatro.android.app.features.auth.options

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.gartatro.android.app.R
import com.gartatro.android.app.common.WebViewActivity
import com.gartatro.android.app.databinding.AuthOptionsActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.auth.AuthActivity
import com.gartatro.android.app.features.auth.createGoogleIntent
import com.gartatro.android.app.features.auth.steps.username.UserNameActivity
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.clickSpannedString
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.showAlert
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.core.utils.startSingleActivity
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKScope
import javax.inject.Inject

class AuthOptionsActivity : GartatroViewBindingActivity<AuthOptionsActivityBinding>(), AuthOptionsView {

    companion object {

        /**
         * Used both by showGoogleLogin when it starts the sign-in activity and by the Google
         * handler, so the handler can recognise its own returning result.
         */
        private const val GOOGLE_RC_SIGN_IN = 1000

        fun createIntent(context: Context): Intent = Intent(context, AuthOptionsActivity::class.java)
    }

    /**
     * Filled by appComponentApi.inject at the start of onCreate; as a lateinit, reading it before
     * then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: AuthOptionsPresenter

    override val bindingInflater: (LayoutInflater) -> AuthOptionsActivityBinding
        get() = AuthOptionsActivityBinding::inflate

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Built on first access, which happens only in onActivityResult, so the presenter is already
     * injected by then. Building the list also registers the Facebook callback with the
     * LoginManager singleton. Order matters because dispatch stops at the first handler that
     * returns true.
     */
    private val activityResultHandlers: List<ActivityResultHandler> by lazy {
        listOf<ActivityResultHandler>(
            GoogleAuthGenericCallback(GOOGLE_RC_SIGN_IN, presenter),
            FacebookAuthGenericCallback(CallbackManager.Factory.create(), presenter).apply { register(LoginManager.getInstance()) },
            VKAuthGenericCallback(presenter)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that presenter is already set before any
        // base-class setup runs.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        // Attaching after super.onCreate means the view is set up before the presenter can call
        // back into it.
        presenter.attach(this)
    }

    /**
     * Each click listener only reports the event. The presenter decides which show or request
     * method to call back.
     */
    override fun initContentView() {
        binding.emailLogin.setOnClickListener { presenter.onEmailLoginClicked() }
        binding.facebookLogin.setOnClickListener { presenter.onFacebookLoginClicked() }

        binding.termsTextView.text = clickSpannedString(
            this@AuthOptionsActivity,
            R.string.auth_disclaimer,
            getString(R.string.settings_about_terms_of_service_title) to
                getTermsOfServiceClickableSpan(ContextCompat.getColor(this, R.color.text_title)),
            getString(R.string.settings_about_privacy_policy_title) to
                getPrivacyPolicyClickableSpan(ContextCompat.getColor(this, R.color.text_title))
        )
        // Without LinkMovementMethod, taps on the two ClickableSpans would not reach their
        // onClick.
        binding.termsTextView.movementMethod = LinkMovementMethod.getInstance()

        binding.moreButton.setOnClickListener { expandTermsAndConditions() }
        // Tapping anywhere on the terms text expands it, the same as the more button.
        binding.termsTextView.setOnClickListener { expandTermsAndConditions() }

        binding.googleLogin.setOnClickListener { presenter.onGoogleLoginClicked() }
        binding.vkLogin.setOnClickListener { presenter.onVKLoginClicked() }

        binding.mobileLogin.setOnClickListener { presenter.onMobileLoginClicked() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // any short-circuits, so later handlers are skipped once one returns true. Its Boolean
        // result is discarded, and super is always called afterwards.
        activityResultHandlers.any { it.onActivityResult(requestCode, resultCode, data) }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Detaching the presenter here means it keeps no link to this activity after the activity
        // is destroyed.
        presenter.detach()
        super.onDestroy()
    }

    override fun showFacebookLogin() {
        LoginManager.getInstance().apply {
            // Logging out first clears any current Facebook session, so every attempt runs a fresh
            // login. The outcome arrives in onActivityResult for the Facebook handler.
            logOut()
            logInWithReadPermissions(this@AuthOptionsActivity, listOf("public_profile"))
        }
    }

    override fun showGoogleLogin() {
        startActivityForResult(createGoogleIntent(), GOOGLE_RC_SIGN_IN)
    }

    override fun showVKLogin() {
        // Requests the EMAIL and OFFLINE scopes. The result is returned to onActivityResult, where
        // the VK handler is last in the list.
        VK.login(this@AuthOptionsActivity, arrayListOf(VKScope.EMAIL, VKScope.OFFLINE))
    }

    /**
     * The positive action passes token, userId and type back to onAgeConfirmed unchanged. The
     * negative action reports only the network type.
     */
    override fun showAgeConformationDialog(token: String, userId: String, type: SocialNetworkType) {
        showConfirmAlert(
            R.style.AlertDialog_Confirm_Inverse, message = getString(R.string.auth_introduction_confirm_age_dialog_message),
            positiveButtonLabel = getString(R.string.auth_introduction_confirm_age_dialog_positive_button_label),
            negativeButtonLabel = getString(R.string.auth_introduction_confirm_age_dialog_negative_button_label),
            positiveAction = { presenter.onAgeConfirmed(token, userId, type) },
            negativeAction = { presenter.onAgeRejected(type) }
        )
    }

    /**
     * Single-button alert; pressing OK reports the declined age to the presenter along with the
     * network type.
     */
    override fun showAgeRejectedDialog(type: SocialNetworkType) {
        showAlert(
            message = getString(R.string.auth_introduction_age_rejected_message),
            positiveButtonLabel = getString(R.string.general_action_ok),
            positiveAction = { presenter.onDeclineAgeConfirmed(type) }
        )
    }

    override fun requestEmailLogin() { startActivity(AuthActivity.createSignUpWithEmailIntent(this@AuthOptionsActivity)) }

    override fun requestMobileLogin() { startActivity(AuthActivity.createSignUpWithPhoneNumberIntent(this@AuthOptionsActivity)) }

    override fun requestSignUpWithGoogle(token: String, clientId: String) {
        startActivity(UserNameActivity.createSingUpWithGoogleIntent(this@AuthOptionsActivity, token, clientId))
    }

    override fun requestSignUpWithFacebook(token: String, clientId: String) {
        startActivity(UserNameActivity.createSingUpWithFacebookIntent(this@AuthOptionsActivity, token, clientId))
    }

    override fun requestSignUpWithVk(token: String, clientId: String) {
        startActivity(UserNameActivity.createSingUpWithVkIntent(this@AuthOptionsActivity, token, clientId))
    }

    override fun showServerError() { toast(R.string.general_error_something_wrong) }

    override fun showMainView() { startSingleActivity(MainActivity::class.java) }

    override fun showProgress() { binding.progressContainer.visible() }

    override fun hideProgress() { binding.progressContainer.gone() }

    /**
     * Only the positive button reactivates. The cancel button just closes the dialog.
     */
    override fun showReactivationDialog(activationCode: String) {
        val dialogTitle = getString(R.string.user_reactivation_dialog_title)
        val dialogDescription = getString(R.string.user_reactivation_dialog_message)
        val reactivationButton = getString(R.string.user_reactivation_dialog_button)
        val cancelButton = getString(R.string.general_action_cancel)
        showAlert(
            title = dialogTitle,
            message = dialogDescription,
            positiveButtonLabel = reactivationButton,
            negativeButtonLabel = cancelButton,
            positiveAction = { presenter.reactivateUser(activationCode) }
        )
    }

    /**
     * Shows an error-styled toast at the top of the screen instead of a dialog.
     */
    override fun showReactivationError() {
        toast(
            messageResId = R.string.user_reactivation_error,
            gravity = Gravity.TOP,
            toastType = ToastType.ERROR
        )
    }

    /**
     * Bold, non-underlined span that opens the terms-of-service URL in WebViewActivity. White
     * doubles as "no override" and keeps the paint's default link colour.
     */
    private fun getTermsOfServiceClickableSpan(color: Int = Color.WHITE): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(this@AuthOptionsActivity, getString(R.string.terms_of_service_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The caller passes the resolved R.color.text_title. Unless that is exactly
                // 0xFFFFFFFF, it replaces the link colour; a white value leaves the colour from
                // super.updateDrawState.
                if (color != Color.WHITE) {
                    ds.color = color
                }
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.isUnderlineText = false
            }
        }
    }

    /**
     * Same styling and colour rule as the terms span, but it opens the privacy policy URL.
     */
    private fun getPrivacyPolicyClickableSpan(color: Int = Color.WHITE): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(this@AuthOptionsActivity, getString(R.string.terms_privacy_policy_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (color != Color.WHITE) {
                    ds.color = color
                }
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.isUnderlineText = false
            }
        }
    }

    private fun expandTermsAndConditions() {
        // Integer.MAX_VALUE removes the line limit. The more button is then hidden because there
        // is nothing left to expand, and calling this again changes nothing.
        binding.termsTextView.maxLines = Integer.MAX_VALUE
        binding.moreButton.gone()

        // Scrolls to bottom, with a delay in order to wait fot layout updated
        binding.contentScroll.post {
            binding.contentScroll.fullScroll(View.FOCUS_DOWN)
        }
    }
}
