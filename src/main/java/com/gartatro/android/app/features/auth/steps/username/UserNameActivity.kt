/*
 * Hosts the sign-up step that follows a Google, Facebook or VK login. The companion builds the
 * launch Intent, and the token, user id and network type it carries feed the presenter factory.
 * onCreate attaches the presenter, which then asks for the content fragment. That fragment's
 * completion callback goes back to the presenter, which opens the main screen. The presenter is
 * detached in onDestroy.
 */
package com.gartatro.android.app.features.auth.steps.username

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.UserNameActivityBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.auth.steps.username.content.RegistrationParams
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.app.features.auth.steps.username.content.UserNameContentFragment
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.extensions.ignoreBottomNavigationHeight
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.extensions.requestInsets
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.core.utils.startSingleActivity

class UserNameActivity : GartatroViewBindingActivity<UserNameActivityBinding>(), UserNameView {
    companion object {
        /**
         * Extra keys. The getters below read these same keys, so a renamed key breaks the launch.
         */
        private const val TOKEN_KEY = "token_key"
        private const val USER_ID_KEY = "user_id_key"
        private const val REGISTRATION_TYPE_KEY = "registration_type_key"

        /**
         * Each builder stores the token, the user id and a network tag. SocialNetworkType is an
         * enum, so it goes in as a Serializable extra.
         */
        fun createSingUpWithGoogleIntent(context: Context, token: String, userId: String): Intent {
            return Intent(context, UserNameActivity::class.java).apply {
                putExtra(TOKEN_KEY, token)
                putExtra(USER_ID_KEY, userId)
                putExtra(REGISTRATION_TYPE_KEY, SocialNetworkType.GOOGLE)
            }
        }

        fun createSingUpWithFacebookIntent(
            context: Context,
            token: String,
            userId: String
        ): Intent {
            return Intent(context, UserNameActivity::class.java).apply {
                putExtra(TOKEN_KEY, token)
                putExtra(USER_ID_KEY, userId)
                putExtra(REGISTRATION_TYPE_KEY, SocialNetworkType.FACEBOOK)
            }
        }

        fun createSingUpWithVkIntent(context: Context, token: String, userId: String): Intent {
            return Intent(context, UserNameActivity::class.java).apply {
                putExtra(TOKEN_KEY, token)
                putExtra(USER_ID_KEY, userId)
                putExtra(REGISTRATION_TYPE_KEY, SocialNetworkType.VK)
            }
        }

        /**
         * Throws IllegalArgumentException when the intent or the extra is null. A launch that
         * skipped the builders therefore fails when the presenter is first built.
         */
        private val Intent?.token: String
            get() {
                return this?.getStringExtra(TOKEN_KEY)
                    ?: throw IllegalArgumentException("Token must be provided")
            }

        private val Intent?.userId: String
            get() {
                return this?.getStringExtra(USER_ID_KEY)
                    ?: throw IllegalArgumentException("User Id must be provided")
            }

        /**
         * A missing value, or one that is not a SocialNetworkType, makes the as? cast yield null,
         * and the getter throws.
         */
        private val Intent?.registrationType: SocialNetworkType
            get() {
                return this?.getSerializableExtra(REGISTRATION_TYPE_KEY) as? SocialNetworkType
                    ?: throw IllegalArgumentException("User Id must be provided")
            }
    }

    override val bindingInflater: (LayoutInflater) -> UserNameActivityBinding
        get() = UserNameActivityBinding::inflate

    private val appComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Built on first access, which happens in onCreate through attach. The three intent getters
     * run at that moment, so bad extras fail there.
     */
    private val presenter by lazy {
        appComponentApi.userNamePresenterFactory.create(
            intent.token,
            intent.userId,
            intent.registrationType
        )
    }

    /**
     * The toolbar's up arrow reports android.R.id.home. Routing it to onBackPressed gives it the
     * same finish-or-pop rule as the system back action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // When exactly one entry remains, the activity closes instead of popping it. With zero or
        // several entries, the default back handling runs.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching makes the presenter call showUserNameContentScreen at once, so the fragment is
        // added during onCreate.
        presenter.attach(this)
    }

    override fun initContentView() {
        initToolbar()
    }

    override fun showActivityFullscreen(): Boolean = true

    override fun onDestroy() {
        // Detached before super.onDestroy, mirroring the attach after super.onCreate.
        presenter.detach()
        super.onDestroy()
    }

    override var changeStatusBarVisibility: Boolean = false

    private fun initToolbar() {
        // Clears the title and swaps the up arrow for the app's back icon. Clicks on the arrow
        // arrive in onOptionsItemSelected.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24)
    }

    override fun showUserNameContentScreen(
        token: String,
        userId: String,
        type: SocialNetworkType
    ) {
        // Adds the fragment with no back-stack entry and no animation. The listener forwards
        // completion to the presenter, which logs analytics and opens the main screen.
        openFragment(
            activity = this,
            fragment = UserNameContentFragment.newInstance(RegistrationParams(token, userId, type))
                .apply {
                    registrationCompleteListener = { presenter.onRegistrationCompleted() }
                },
            animationMode = FragmentAnimationMode.ANIMATION_NONE,
            useBackStack = false
        )
    }

    override fun showMainScreen() {
        startSingleActivity(MainActivity::class.java)
    }

    private fun initBottomPadding() {
        binding.root.ignoreBottomNavigationHeight()
        requestInsets {
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                it.systemWindowInsetBottom
            )
        }
    }
}
