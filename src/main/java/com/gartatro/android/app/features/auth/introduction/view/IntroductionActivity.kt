/*
 * Runs the sign-up introduction screen. It shows a three-page pager, sends clicks from the pager's
 * view holders to an injected presenter, and carries out the presenter's view commands:
 * navigation, dialogs, toasts and the progress overlay. The presenter is injected before
 * super.onCreate, attached right after it, and detached in onDestroy. Google sign-in is launched
 * with GOOGLE_RC_SIGN_IN, and its result comes back through onActivityResult into a lazily built
 * callback that reports to the same presenter. Users cannot swipe the pager, so it moves only when
 * the presenter calls showNextScreen.
 */
package com.gartatro.android.app.features.auth.introduction.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.WebViewActivity
import com.gartatro.android.app.databinding.AuthIntroductionActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.auth.createGoogleIntent
import com.gartatro.android.app.features.auth.introduction.IntroductionPresenter
import com.gartatro.android.app.features.auth.introduction.IntroductionView
import com.gartatro.android.app.features.auth.introduction.view.adapter.IntroductionInfoAdapter
import com.gartatro.android.app.features.auth.introduction.view.adapter.IntroductionInfoPage
import com.gartatro.android.app.features.auth.introduction.view.adapter.PageType
import com.gartatro.android.app.features.auth.introduction.view.adapter.ResourceProviderImpl
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity
import com.gartatro.android.app.features.auth.options.GoogleAuthGenericCallback
import com.gartatro.android.app.features.auth.options.SocialCallbackPresenter
import com.gartatro.android.app.features.auth.steps.username.UserNameActivity
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.makeFullScreen
import com.gartatro.android.common.extensions.setCurrentItemAnimated
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.extensions.updateStatusBarPadding
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.showAlert
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.core.utils.startSingleActivity
import javax.inject.Inject

/**
 * The same code both launches the Google intent in showSignUpWithGoogle and is given to the
 * callback that reads onActivityResult, so the two must stay equal or the result is not matched.
 */
private const val GOOGLE_RC_SIGN_IN = 1
/**
 * Passed as the duration to setCurrentItemAnimated for every forward page change; the wrap back to
 * the first page skips animation and ignores it.
 */
private const val PAGER_ANIMATION_DURATION = 600L

class IntroductionActivity :
    GartatroViewBindingActivity<AuthIntroductionActivityBinding>(), IntroductionView, ViewEventDelegate {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, IntroductionActivity::class.java)
    }

    /**
     * Lazy, so the component is first fetched when onCreate injects this activity.
     */
    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Assigned by appComponentApi.inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: IntroductionPresenter

    override fun showActivityFullscreen(): Boolean = true
    override val bindingInflater: (LayoutInflater) -> AuthIntroductionActivityBinding =
        AuthIntroductionActivityBinding::inflate

    /**
     * Lazy so it is built only after injection has set presenter. The cast requires the injected
     * presenter to also implement SocialCallbackPresenter, otherwise the first access throws
     * ClassCastException.
     */
    private val googleAuthGenericCallback by lazy {
        GoogleAuthGenericCallback(GOOGLE_RC_SIGN_IN, presenter as SocialCallbackPresenter)
    }

    /**
     * Full-screen is applied and the presenter injected before the base class runs its setup;
     * attach comes after super.onCreate, so the presenter receives the view once base setup has
     * finished.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.makeFullScreen()
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun initContentView() {
        binding.introductionInfoContainer.apply {
            // Swiping is turned off, so page changes come only from showNextScreen through
            // nextPage.
            isUserInputEnabled = false
            setPageTransformer(FadeInTransformer())
            // Pages appear in this fixed order. The activity is passed as the event delegate, so
            // button clicks inside each page reach onViewEvent.
            adapter = IntroductionInfoAdapter(
                listOf(
                    IntroductionInfoPage(
                        title = getString(R.string.auth_introduction_create_channel_title),
                        subtitle = getString(R.string.auth_introduction_create_channel_sub_title),
                        type = PageType.CREATE_CHANNEL
                    ),
                    IntroductionInfoPage(
                        title = getString(R.string.auth_introduction_map_title),
                        subtitle = getString(R.string.auth_introduction_map_sub_title),
                        type = PageType.MAP
                    ),
                    IntroductionInfoPage(
                        title = getString(R.string.auth_introduction_groups_title),
                        subtitle = getString(R.string.auth_introduction_groups_sub_title),
                        type = PageType.GROUP
                    )

                ),
                resourceProvider = ResourceProviderImpl(),
                eventViewEventDelegate = this@IntroductionActivity
            )
        }
    }

    /**
     * Every result is handed to the callback first; it gets the request code and can compare it
     * with GOOGLE_RC_SIGN_IN before the base class sees the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        googleAuthGenericCallback.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Full-screen is set again whenever the activity returns to the front, as the dialog
        // dismiss actions do.
        window.decorView.makeFullScreen()
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy drops the presenter's reference to this view while the
        // activity is still valid.
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Each click-data type maps to one presenter call, and the two link events pass their url
     * through unchanged. Any other ViewEventContext throws IllegalArgumentException, so a new
     * event type from the adapter needs its own branch here.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is IntroductionInfoAdapter.IntroductionInfoViewHolder.MoreOptionsClickData -> {
                presenter.onMoreOptionsClick()
            }
            is IntroductionInfoAdapter.IntroductionInfoViewHolder.SingUpWithGoogleClickData -> {
                presenter.onGoogleLoginClick()
            }
            is IntroductionInfoAdapter.IntroductionInfoViewHolder.MoreTermsButtonClickData -> {
                presenter.onMoreTermsClick()
            }
            is IntroductionInfoAdapter.IntroductionInfoViewHolder.ShowTermsOfServiceClickData -> {
                presenter.onTermsOfServiceClick(eventContext.url)
            }
            is IntroductionInfoAdapter.IntroductionInfoViewHolder.ShowPrivacyPolicyClickData -> {
                presenter.onPrivacyPolicyClick(eventContext.url)
            }
            else -> throw IllegalArgumentException("Unknown eventContext ${eventContext::class.java.name}")
        }
    }

    override fun showNextScreen() {
        binding.introductionInfoContainer.nextPage()
    }

    override fun requestMoreOptionsScreen() {
        // The activity finishes after starting the options screen, so Back does not return to the
        // introduction.
        updateStatusBarPadding()
        startActivity(AuthOptionsActivity.createIntent(this))
        finish()
    }

    /**
     * Confirming passes the token, userId and network type on to onAgeConfirmed; rejecting passes
     * only the type. Dismissing restores full-screen mode.
     */
    override fun showAgeConformationDialog(token: String, userId: String, type: SocialNetworkType) {
        showConfirmAlert(
            themeResId = R.style.AlertDialog_Confirm_Inverse,
            message = getString(R.string.auth_introduction_confirm_age_dialog_message),
            positiveButtonLabel = getString(
                R.string
                    .auth_introduction_confirm_age_dialog_positive_button_label
            ),
            negativeButtonLabel = getString(
                R.string.auth_introduction_confirm_age_dialog_negative_button_label
            ),
            positiveAction = { presenter.onAgeConfirmed(token, userId, type) },
            negativeAction = { presenter.onAgeRejected(type) },
            dismissAction = { window.decorView.makeFullScreen() }
        )
    }

    override fun showAgeRejectedDialog(type: SocialNetworkType) {
        // Pressing OK reports the decline to the presenter with the same network type that was
        // rejected.
        showAlert(
            message = getString(R.string.auth_introduction_age_rejected_message),
            positiveButtonLabel = getString(R.string.general_action_ok),
            dismissAction = { window.decorView.makeFullScreen() },
            positiveAction = { presenter.onDeclineAgeConfirmed(type) }
        )
    }

    /**
     * The activation code is kept in the positive action and sent to reactivateUser only on
     * confirm; Cancel just closes the dialog.
     */
    override fun showReactivationDialog(activationCode: String) {
        showAlert(
            title = getString(R.string.user_reactivation_dialog_title),
            message = getString(R.string.user_reactivation_dialog_message),
            positiveButtonLabel = getString(R.string.user_reactivation_dialog_button),
            negativeButtonLabel = getString(R.string.general_action_cancel),
            positiveAction = {
                presenter.reactivateUser(activationCode)
            }
        )
    }

    override fun showReactivationError() {
        toast(R.string.user_reactivation_error, gravity = Gravity.TOP, toastType = ToastType.ERROR)
    }

    override fun showMainView() {
        startSingleActivity(MainActivity::class.java)
    }

    override fun updateMoreTermsState() {
        (binding.introductionInfoContainer.adapter as IntroductionInfoAdapter).expandTerms = true
    }

    override fun requestUserNameScreen(token: String, userId: String) {
        // Unlike requestMoreOptionsScreen, this does not finish the activity, so the introduction
        // stays on the back stack.
        startActivity(UserNameActivity.createSingUpWithGoogleIntent(this, token, userId))
    }

    override fun showTermsOfService(url: String) {
        WebViewActivity.start(this, url)
    }

    override fun showPrivacyPolicy(url: String) {
        WebViewActivity.start(this, url)
    }

    override fun showAuthWithGoogleFailedMessage() {
        toast(R.string.general_error_something_wrong)
    }

    override fun showSignUpWithGoogle() {
        // The result comes back to onActivityResult under the same request code and is handled by
        // googleAuthGenericCallback.
        startActivityForResult(createGoogleIntent(), GOOGLE_RC_SIGN_IN)
    }

    override fun showProgress() {
        // Shown and hidden by the presenter around its work; gone() removes the view from layout
        // rather than only hiding it.
        binding.progressView.visible()
    }

    override fun hideProgress() {
        binding.progressView.gone()
    }

    // After the last page, jumps back to the first one without animation.
    private fun ViewPager2.nextPage() {
        // With no adapter set, nothing happens. With three pages: 0 goes to 1 and 1 goes to 2,
        // both animated; 2 is the last index (itemCount - 1), so it jumps straight to 0.
        adapter?.let {
            if (currentItem == it.itemCount - 1)
                setCurrentItem(0, false)
            else
                setCurrentItemAnimated(currentItem + 1, duration = PAGER_ANIMATION_DURATION)
        }
    }

}
