package com.gartatro.android.app.features.profile.settings.account.updateidentities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.UpdateIdentityActivityBinding
import com.gartatro.android.app.features.profile.settings.account.updateidentities.add.newidentity.AddNewIdentityFragment
import com.gartatro.android.app.features.profile.settings.account.updateidentities.add.passwordidentity.AddPasswordIdentityFragment
import com.gartatro.android.app.features.profile.settings.account.updateidentities.editidentity.EditIdentityFragment
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.UpdateIdentitiesFlowFragment
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.core.utils.createIntent

/**
 * Hosts one add or edit identity flow and returns the resulting email or phone number to the
 * caller as an activity result.
 */
class UpdateIdentityActivity :
    GartatroViewBindingActivity<UpdateIdentityActivityBinding>(),
    UpdateIdentityView {

    override val bindingInflater: (LayoutInflater) -> UpdateIdentityActivityBinding = UpdateIdentityActivityBinding::inflate

    /**
     * Built on first use, which is attach in onCreate, so the intent extras are read only once the
     * intent is available.
     */
    private val presenter: UpdateIdentityPresenter by lazy {
        UpdateIdentityPresenterImpl(
            getCurrentIdentity(intent),
            getAddIdentityType(intent),
            getAllowDelete(intent)
        )
    }

    // ---
    // region Lifecycle & init
    // ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching makes the presenter open the first fragment, so it must come after
        // super.onCreate.
        presenter.attach(this)
    }

    override fun initContentView() {
        super.initContentView()
        initToolbar()
    }

    // ---
    // endregion
    // ---

    // ---
    // region UI
    // ---

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    // ---
    // endregion
    // ---

    // ---
    // region Generic View implementation
    // ---

    override fun onDestroy() {
        // Detach before super.onDestroy so the presenter stops calling into a view that is being
        // torn down.
        presenter.detach()
        super.onDestroy()
    }

    // ---
    // endregion
    // ---

    // ---
    // region UpdateIdentityView implementation
    // ---

    override fun setTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    /**
     * A null email means the identity was deleted, but the result is still RESULT_OK.
     */
    override fun setNewEmailAndFinish(email: String?) {
        // TODO EmailProviderInfo: Maybe we can put the whole object
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(EMAIL_KEY, email)
            }
        )
        finish()
    }

    override fun setNewPhoneNumberAndFinish(phoneNumber: String?) {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(PHONE_NUMBER_KEY, phoneNumber)
            }
        )
        finish()
    }

    override fun showAddNewIdentityView(updateIdentityType: UpdateIdentityType, existingIdentity: String) {
        openAddIdentityFragment(
            AddNewIdentityFragment.newInstance(updateIdentityType, existingIdentity)
        )
    }

    override fun showAddPasswordIdentityView(updateIdentityType: UpdateIdentityType) {
        openAddIdentityFragment(
            AddPasswordIdentityFragment.newInstance(updateIdentityType)
        )
    }

    override fun showEditIdentity(currentIdentity: String, updateIdentityType: UpdateIdentityType, allowRemove: Boolean) {
        openAddIdentityFragment(
            EditIdentityFragment.newInstance(currentIdentity, updateIdentityType, allowRemove).apply {
                // A deletion reaches the presenter, which finishes with a null identity.
                identityDeletedListener = presenter::onIdentityDeleted
            }
        )
    }

    override fun exit() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    // ---
    // endregion
    // ---

    // ---
    // region Private
    // ---

    private fun openAddIdentityFragment(fragment: UpdateIdentitiesFlowFragment<*, *>) {
        // Every flow fragment reports its title and its added identity back through the presenter,
        // not to the activity directly.
        fragment.setTitleCallback = presenter::onSetTitle
        fragment.identityAddedListener = presenter::onNewIdentity
        openFragment(fragment = fragment, animationMode = FragmentAnimationMode.ANIMATION_NONE)
    }

    private fun initToolbar() {
        // If an action bar is already set, only show it, so that setup is not replaced.
        if (supportActionBar != null) {
            // Activity using this layout has already called 'setSupportActionBar', just show the toolbar
            supportActionBar?.show()
        } else {
            // Title cleared and back arrow enabled; tapping it goes to onBackPressed.
            setSupportActionBar(binding.toolbar)

            // Don't show the default title
            supportActionBar?.title = null

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            // TODO add transparent background
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24)
        }
    }

    // ---
    // endregion
    // ---

    companion object {

        // ---
        // region Intent keys
        // ---

        private const val IDENTITY_TYPE_KEY = "identity_type_key"
        private const val CURRENT_IDENTITY_KEY = "current_identity_key"
        private const val ALLOW_DELETE_KEY = "allow_delete_key"

        /**
         * Result extras, read back by handleEmailResult and handlePhoneNumberResult.
         */
        private const val EMAIL_KEY = "emailKey"
        private const val PHONE_NUMBER_KEY = "phoneNumberKey"

        // ---
        // endregion
        // ---

        // ---
        // region Activity results
        // ---

        fun startAddEmailForResult(context: Activity, requestCode: Int, currentPasswordIdentity: String?) {
            // A null or blank currentPasswordIdentity makes the presenter start with the password
            // identity step.
            context.startActivityForResult(
                createIntent(UpdateIdentityActivity::class.java, UpdateIdentityType.ADD_EMAIL, currentPasswordIdentity),
                requestCode
            )
        }

        fun startAddPhoneNumberForResult(context: Activity, requestCode: Int, currentPasswordIdentity: String?) {
            context.startActivityForResult(
                createIntent(UpdateIdentityActivity::class.java, UpdateIdentityType.ADD_PHONE_NUMBER, currentPasswordIdentity),
                requestCode
            )
        }

        // TODO EmailProviderInfo: Maybe we can pass the whole object
        fun startEditEmailForResult(context: Activity, requestCode: Int, email: String, allowDelete: Boolean) {
            context.startActivityForResult(
                createIntent(UpdateIdentityActivity::class.java, UpdateIdentityType.EDIT_EMAIL, email).apply {
                    // Only the edit flows set this extra. The add flows fall back to the default
                    // in getAllowDelete.
                    putExtra(ALLOW_DELETE_KEY, allowDelete)
                },
                requestCode
            )
        }

        fun startEditPhoneNumberForResult(context: Activity, requestCode: Int, phoneNumber: String, allowDelete: Boolean) {
            context.startActivityForResult(
                createIntent(UpdateIdentityActivity::class.java, UpdateIdentityType.EDIT_PHONE_NUMBER, phoneNumber).apply {
                    putExtra(ALLOW_DELETE_KEY, allowDelete)
                },
                requestCode
            )
        }

        // TODO EmailProviderInfo: Maybe we can put the whole object
        fun handleEmailResult(resultCode: Int, intent: Intent?, success: (String?) -> Unit) {
            // resultCode is not read. Success gets null both for a deletion and when no result
            // intent came back, for example RESULT_CANCELED from exit.
            success(
                intent?.getStringExtra(EMAIL_KEY)
            )
        }

        fun handlePhoneNumberResult(resultCode: Int, intent: Intent?, success: (String?) -> Unit) {
            success(
                intent?.getStringExtra(PHONE_NUMBER_KEY)
            )
        }

        // ---
        // endregion
        // ---

        private fun createIntent(activityClass: Class<out Activity>, type: UpdateIdentityType, currentPasswordIdentity: String?): Intent {
            return activityClass.createIntent().apply {
                putExtra(IDENTITY_TYPE_KEY, type)
                putExtra(CURRENT_IDENTITY_KEY, currentPasswordIdentity)
            }
        }

        private fun getCurrentIdentity(intent: Intent): String? {
            return intent.getStringExtra(CURRENT_IDENTITY_KEY)
        }

        /**
         * A missing type falls back to ADD_EMAIL.
         */
        private fun getAddIdentityType(intent: Intent) =
            (intent.getSerializableExtra(IDENTITY_TYPE_KEY) as UpdateIdentityType?) ?: UpdateIdentityType.ADD_EMAIL

        /**
         * When the extra is absent, deleting is allowed by default.
         */
        private fun getAllowDelete(intent: Intent) =
            intent.getBooleanExtra(ALLOW_DELETE_KEY, true)
    }
}
