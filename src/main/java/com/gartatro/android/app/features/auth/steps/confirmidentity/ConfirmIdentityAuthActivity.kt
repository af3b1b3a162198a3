/*
 * Hosts the identity-confirmation step of sign-up: the launching intent must carry the identity,
 * which is passed to a presenter built from the app component. Attaching the presenter in onCreate
 * makes it call showConfirmIdentityScreen, which shows ConfirmIdentityFragment and wires its
 * verification callback back into the presenter. The presenter then opens UserDataActivity for
 * email or phone and asks this activity to exit. The presenter is detached in onDestroy, so it
 * stops calling the view once the activity is destroyed.
 */
package com.gartatro.android.app.features.auth.steps.confirmidentity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.ConfirmIdentityAuthActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.auth.steps.userdata.UserDataActivity
import com.gartatro.android.app.features.identity.confirmidentity.ConfirmIdentityFragment
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.extensions.ignoreBottomNavigationHeight
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.extensions.requestInsets
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity

class ConfirmIdentityAuthActivity :
    GartatroViewBindingActivity<ConfirmIdentityAuthActivityBinding>(),
    ConfirmIdentityAuthView {

    override val bindingInflater: (LayoutInflater) -> ConfirmIdentityAuthActivityBinding =
        ConfirmIdentityAuthActivityBinding::inflate

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }
    /**
     * Built on first access, which is the attach call in onCreate; getIdentity throws
     * IllegalArgumentException if the intent lacks the identity extra, so launches should go
     * through createIntent.
     */
    private val presenter: ConfirmIdentityAuthPresenter by lazy {
        appComponentApi.confirmIdentityAuthPresenterFactory.create(getIdentity(intent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching triggers showConfirmIdentityScreen straight away.
        presenter.attach(this)
        initBottomPadding()
    }

    override fun initContentView() {
        initToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar arrow goes through onBackPressed so it follows the same back stack rule
            // as the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // With a single back stack entry, popping it would leave an empty container, so the
        // activity finishes instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /*
    ConfirmIdentityAuthView
     */

    override fun showConfirmIdentityScreen(identity: String) {
        // After recreation the fragment manager has already restored the fragment; reusing it
        // avoids stacking a second copy.
        val restored = supportFragmentManager.fragments
            .filterIsInstance<ConfirmIdentityFragment>()
            .firstOrNull()
        val fragment = restored ?: ConfirmIdentityFragment.newVerificationInstance(identity)
        // The listener is an in-memory lambda and a restored fragment starts without it, so it is
        // set on every call, reused fragment or new.
        fragment.setVerifiedIdentityListener = { _, userIdentityToken, type ->
            presenter.onIdentityConfirmed(
                userIdentityToken,
                type
            )
        }
        // Only a newly created fragment is opened, with no animation, because it is the first
        // screen of this activity.
        if (restored == null) {
            openFragment(
                this,
                fragment = fragment,
                animationMode = FragmentAnimationMode.ANIMATION_NONE
            )
        }
    }

    /**
     * The presenter calls exit right after this, so this activity finishes once the user data
     * screen opens.
     */
    override fun showSignUpWithEmailUserDataView(identity: String, token: String) {
        startActivity(UserDataActivity.createSignUpWithEmailIntent(this, identity, token))
    }

    override fun showSignUpWithPhoneNumberUserDataView(identity: String, token: String) {
        startActivity(UserDataActivity.createSignUpWithPhoneNumberIntent(this, identity, token))
    }

    override fun exit() {
        finish()
    }

    /*
    Private methods.
     */

    private fun initToolbar() {
        // If an action bar already exists it is only shown; the setup below runs only when none is
        // present.
        supportActionBar?.run {
            show()
            return
        }
        // Installs the layout toolbar with no title and a back arrow, which onOptionsItemSelected
        // receives as android.R.id.home.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24)
    }

    /**
     * The bottom padding is replaced by the system window bottom inset; the left, top and right
     * padding are kept, so content stays above the navigation bar.
     */
    private fun initBottomPadding() {
        binding.root.ignoreBottomNavigationHeight()
        requestInsets { insets ->
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                insets.systemWindowInsetBottom
            )
        }
    }

    /*
    Companion object.
     */

    companion object {
        private const val IDENTITY_KEY = "IDENTITY_KEY"
        private const val TOKEN_KEY = "TOKEN_KEY"
        private const val IDENTITY_TYPE_KEY = "IDENTITY_TYPE_KEY"

        fun createIntent(context: Context, identity: String): Intent {
            return Intent(context, ConfirmIdentityAuthActivity::class.java).apply {
                putExtra(IDENTITY_KEY, identity)
            }
        }

        /**
         * Returns null when the intent is null or has no identity extra.
         */
        fun getIdentityFromIntent(intent: Intent?): String? {
            return intent?.getStringExtra(IDENTITY_KEY)
        }

        /**
         * createIntent never writes TOKEN_KEY, so this returns null for intents built there.
         */
        fun getTokenFromIntent(intent: Intent?): String? {
            return intent?.getStringExtra(TOKEN_KEY)
        }

        /**
         * Unlike getIdentityFromIntent, a missing identity is an error here rather than null.
         */
        private fun getIdentity(intent: Intent): String {
            return intent.getStringExtra(IDENTITY_KEY)
                ?: throw IllegalArgumentException("Identity must be provided")
        }
    }
}
