/*
 * Shows the username form for the final sign-up step. The fragment reads RegistrationParams from
 * its arguments and uses them to build a presenter. It sends finish clicks, IME actions and text
 * edits to that presenter. The presenter then calls back to show progress, field errors, toasts or
 * completion. The presenter is attached once the listeners are set, and detached when the view is
 * destroyed.
 */
package com.gartatro.android.app.features.auth.steps.username.content

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.UserNameContentFragmentBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.common.extensions.applyLowerCaseFilter
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.onImeAction
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment

class UserNameContentFragment :
    GartatroViewBindingFragment<UserNameContentFragmentBinding>(),
    UserNameContentView {

    companion object {
        private const val PARAMS_KEY = "params_key"

        /**
         * Build the fragment through this method. Otherwise the presenter can't find its params.
         */
        fun newInstance(params: RegistrationParams): UserNameContentFragment {
            return UserNameContentFragment().apply {
                arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
            }
        }

        /**
         * Throws if the bundle is null, the key is absent, or the stored value is not a
         * RegistrationParams.
         */
        fun getRegistrationParams(bundle: Bundle?) = bundle?.getParcelable<Parcelable>(PARAMS_KEY) as? RegistrationParams
            ?: throw IllegalArgumentException("RegistrationParams must be presented")
    }

    override val bindingInflater: (LayoutInflater) -> UserNameContentFragmentBinding
        get() = UserNameContentFragmentBinding::inflate

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * The host sets this. If it is null, a finish request from the presenter is silently dropped.
     */
    var registrationCompleteListener: (() -> Unit)? = null

    /**
     * The presenter is created once, on first access, which is the attach call in initView. A
     * missing or wrong argument throws at that point.
     */
    private val presenter: UserNameContentPresenter by lazy {
        appComponentApi.userNameContentPresenterFactory.create(getRegistrationParams(arguments))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The subtitle uses the same format string as the invalid-format error, filled with
            // the configured minimum and maximum lengths.
            subTitle.text = getString(
                R.string.general_error_username_format_is_invalid,
                resources.getInteger(R.integer.username_min_length),
                resources.getInteger(R.integer.username_max_length)
            )
            finishButton.setOnClickListener {
                // The raw text is passed as it is. Checks for empty, format and uniqueness are
                // left to the presenter.
                presenter.onFinishClick(username.editableText.toString())
            }
            username.apply {
                // Every edit notifies the presenter, which can use it to clear a shown error.
                onTextChanged { presenter.onUserNameChanged() }
                onImeAction { presenter.onFinishClick(username.editableText.toString()) }
                // The filter lower-cases what the user types, so the presenter receives lower-case
                // text.
                applyLowerCaseFilter()
            }
        }
        // Attach comes after the listeners are wired. A click can't reach the presenter any
        // earlier, because it is only created here.
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested again on every resume, not only on first display.
        binding.username.showKeyboard()
    }

    override fun onDestroyView() {
        // This detach pairs with the attach in initView. A recreated view attaches the same lazy
        // presenter again.
        presenter.detach()
        super.onDestroyView()
    }

    override fun hideProgress() {
        binding.progressContainer.gone()
    }

    override fun showProgress() {
        binding.progressContainer.visible()
    }

    override fun showUserNameEmptyError() {
        binding.usernameInputLayout.error = getString(R.string.general_error_username_is_empty)
    }

    override fun showUsernameNotValidError() {
        binding.usernameInputLayout.error = getString(
            R.string.general_error_username_format_is_invalid,
            resources.getInteger(R.integer.username_min_length),
            resources.getInteger(R.integer.username_max_length)
        )
    }

    override fun showUsernameNotUniqueError() {
        binding.usernameInputLayout.error = getString(R.string.general_error_username_must_be_unique)
    }

    override fun showUsernameUnknownError() {
        binding.usernameInputLayout.error = getString(R.string.general_error_something_wrong)
    }

    override fun requestRegistrationFinish() {
        // This only notifies the host. The fragment does not navigate away by itself.
        registrationCompleteListener?.invoke()
    }

    override fun showNoInternetError() {
        requireContext().toast(R.string.general_alert_message_no_internet)
    }

    override fun showServerError() {
        requireContext().toast(R.string.general_error_something_wrong)
    }

    override fun hideUsernameError() {
        binding.usernameInputLayout.error = null
    }
}
