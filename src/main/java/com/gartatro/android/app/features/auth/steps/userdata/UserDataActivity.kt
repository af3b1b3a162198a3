/*
 * Runs the sign-up step where the user picks a username and a password. Each edit and submit is
 * sent to a presenter, and the activity shows the errors, progress and navigation the presenter
 * asks for through UserDataView. The presenter is built lazily from three intent extras (identity,
 * identity type and token); the companion's intent builders write them and its Intent getters read
 * them back. It is attached in onCreate after super and detached in onDestroy before super.
 */
package com.gartatro.android.app.features.auth.steps.userdata

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.UserDataActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.common.extensions.applyLowerCaseFilter
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.extensions.onImeAction
import com.gartatro.android.common_ui.extensions.ignoreBottomNavigationHeight
import com.gartatro.android.common_ui.extensions.requestInsets
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.core.utils.startSingleActivity

class UserDataActivity: GartatroViewBindingActivity<UserDataActivityBinding>(), UserDataView{
    override val bindingInflater: (inflater: LayoutInflater) -> UserDataActivityBinding =
        { inflater -> UserDataActivityBinding.inflate(inflater)}

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Built on first access from the intent extras; a missing or wrongly typed extra fails here
     * with IllegalArgumentException.
     */
    private val presenter by lazy {
        appComponentApi.userDataPresenterFactory.create(
            identity = intent.getIdentity(),
            identityType = intent.getIdentityType(),
            token = intent.getToken()
        )
    }

    override fun initContentView() {
        initToolbar()

        // Formats the same username rule as showUsernameNotValidError, so both read the minimum
        // and maximum lengths from the same integer resources.
        binding.subTitle.text = getString(
            R.string.general_error_username_format_is_invalid,
            resources.getInteger(R.integer.username_min_length),
            resources.getInteger(R.integer.username_max_length)
        )
        // Uses the same format argument as showPasswordNotValidError; change both together so the
        // description and the error text stay identical.
        binding.passwordDescription.text = getString(
            R.string.auth_step_create_password_incorrect_error,
            8
        )

        // Each text change goes straight to the presenter; the activity does no validation itself.
        binding.username.onTextChanged {
            presenter.onUserNameChanged(it)
        }
        binding.username.applyLowerCaseFilter()

        binding.passwordLayout.passwordInput.onTextChanged {
            presenter.onPasswordChanged(it)
        }
        // The keyboard action and the finish button submit in the same way, reading both fields at
        // the moment of the event, so any change to submission must be made in both places.
        binding.passwordLayout.passwordInput.onImeAction {
            presenter.postUserData(
                userName = binding.username.editableText.toString(),
                password = binding.passwordLayout.passwordInput.editableText.toString()
            )
        }
        binding.finishButton.setOnClickListener {
            presenter.postUserData(
                userName = binding.username.editableText.toString(),
                password = binding.passwordLayout.passwordInput.editableText.toString()
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow set in initToolbar arrives as android.R.id.home; it is handled as back and
        // reported as consumed, and other items fall through to the default handling.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches after super.onCreate; if no listener has touched the presenter yet, this first
        // access also builds it from the intent extras.
        presenter.attach(this)
        initBottomPadding()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard comes back for the username field whenever the
        // screen returns to the foreground.
        binding.username.showKeyboard()
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy, so the presenter drops this view while the activity is
        // still intact.
        presenter.detach()
        super.onDestroy()
    }

    override fun hideProgress() {
        binding.progressContainer.gone()
    }

    override fun showProgress() {
        binding.progressContainer.visible()
    }

    override fun showUsernameEmptyError() {
        binding.usernameInputLayout.error = getString(
            R.string.general_error_username_is_empty
        )
    }

    override fun showUsernameNotValidError() {
        binding.usernameInputLayout.error = getString(
            R.string.general_error_username_format_is_invalid,
            resources.getInteger(R.integer.username_min_length),
            resources.getInteger(R.integer.username_max_length)
        )
    }

    override fun showUsernameNotUniqueError() {
        binding.usernameInputLayout.error = getString(
            R.string.general_error_username_must_be_unique
        )
    }

    override fun showUsernameUnknownError() {
        binding.usernameInputLayout.error = getString(
            R.string.general_error_something_wrong
        )
    }

    override fun hideUsernameError() {
        binding.usernameInputLayout.error = null
    }

    override fun showPasswordNotValidError() {
        binding.passwordLayout.passwordInputLayout.error = getString(
            R.string.auth_step_create_password_incorrect_error,
            8
        )
    }

    override fun showPasswordEmptyError() {
        binding.passwordLayout.passwordInputLayout.error = getString(
            R.string.general_error_password_is_empty
        )
    }

    override fun hidePasswordNotValidError() {
        binding.passwordLayout.passwordInputLayout.error = null
    }

    override fun showMainView() {
        startSingleActivity(MainActivity::class.java)
    }

    private fun initToolbar() {
        // If an action bar already exists, it is only shown and the toolbar stays unused.
        // Otherwise the toolbar becomes the action bar, with no title and a back arrow that
        // onOptionsItemSelected handles.
        if (supportActionBar != null) {
            supportActionBar?.show()
            return
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24)
    }

    private fun initBottomPadding() {
        binding.root.ignoreBottomNavigationHeight()
        // Each time insets arrive, the left, top and right padding are kept and only the bottom
        // padding is replaced with the system window bottom inset, so the content clears that
        // inset.
        requestInsets {
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                it.systemWindowInsetBottom
            )
        }
    }

    /**
     * The extra keys are private, so intents come from the two builders below, which differ only
     * in the IdentityType they store. The Intent getters read the extras back and throw
     * IllegalArgumentException when one is absent.
     */
    companion object {
        private const val IDENTITY_KEY = "IDENTITY_KEY"
        private const val IDENTITY_TYPE_KEY = "IDENTITY_TYPE_KEY"
        private const val TOKEN_KEY = "TOKEN_KEY"

        fun createSignUpWithEmailIntent(context: Context, identity: String, token: String): Intent {
            val intent = Intent(context, UserDataActivity::class.java)
            intent.putExtra(IDENTITY_KEY, identity)
            intent.putExtra(TOKEN_KEY, token)
            intent.putExtra(IDENTITY_TYPE_KEY, IdentityType.EMAIL)
            return intent
        }

        fun createSignUpWithPhoneNumberIntent(
            context: Context,
            identity: String,
            token: String
        ): Intent {
            val intent = Intent(context, UserDataActivity::class.java)
            intent.putExtra(IDENTITY_KEY, identity)
            intent.putExtra(TOKEN_KEY, token)
            intent.putExtra(IDENTITY_TYPE_KEY, IdentityType.PHONE_NUMBER)
            return intent
        }

        fun Intent.getIdentity(): String {
            return getStringExtra(IDENTITY_KEY)
                ?: throw IllegalArgumentException("Identity should be provided")
        }

        fun Intent.getToken(): String {
            return getStringExtra(TOKEN_KEY)
                ?: throw IllegalArgumentException("Token should be provided")
        }

        fun Intent.getIdentityType(): IdentityType {
            // The safe cast turns a value of another type into null, so a wrongly typed extra
            // fails with the same exception as a missing one.
            return (getSerializableExtra(IDENTITY_TYPE_KEY) as? IdentityType)
                ?: throw IllegalArgumentException("IdentityType should be provided")
        }
    }
}
