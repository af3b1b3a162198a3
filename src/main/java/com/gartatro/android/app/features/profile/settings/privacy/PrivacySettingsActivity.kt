package com.gartatro.android.app.features.profile.settings.privacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.app.common.WebViewActivity
import com.gartatro.android.app.databinding.PrivacySettingsActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActivity
import com.gartatro.android.app.features.profile.model.FollowerAccessString
import com.gartatro.android.app.features.profile.settings.SettingsFieldViewModel
import com.gartatro.android.app.features.profile.settings.privacy.invitesprivacy.PrivacyInvitesActivity
import com.gartatro.android.common.utils.stringFrom
import com.gartatro.android.common_ui.generic.EditActivity
import com.gartatro.android.core.utils.startActivity
import com.gartatro.android.core.utils.stringFromWithAppContext
import javax.inject.Inject

/**
 * Identifies the invites screen's result in onActivityResult; any other code is ignored.
 */
private const val PRIVACY_INVITES_REQUEST_CODE = 959

class PrivacySettingsActivity : EditActivity<PrivacySettingsActivityBinding>(), PrivacySettingsView {

    @Inject
    lateinit var presenter: PrivacySettingsPresenter

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    companion object {
        fun start() {
            startActivity(PrivacySettingsActivity::class.java)
        }
    }

    override val contentBindingInflater: (LayoutInflater, ViewGroup) -> PrivacySettingsActivityBinding =
        { inflater, parent -> PrivacySettingsActivityBinding.inflate(inflater, parent, true) }

    /**
     * Injection must come before attach, since presenter is lateinit and would throw if used
     * first. Loading runs after attach so the presenter has a view to fill.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponentApi.inject(this)
        presenter.attach(this)
        presenter.loadAccountData()
    }

    override fun initContentView() {
        super.initContentView()

        setTitle(stringFromWithAppContext(R.string.settings_privacy_title))

        contentBinding.blockedChannels.setOnClickListener {
            BlockedUsersActivity.start(this@PrivacySettingsActivity)
        }

        contentBinding.similarSuggestionsSwitch.setOnSwitchChangedCallback { isChecked ->
            presenter.setShowSuggestedUsers(isChecked)
        }

        contentBinding.analyticsTrackingSwitch.setOnSwitchChangedCallback { isChecked ->
            presenter.onAnalyticsTrackingSwitchChanged(isChecked)
        }

        contentBinding.groupInvites.setOnClickListener {
            openPrivacyInvitesScreen()
        }

        contentBinding.cookiePolicyLink.setOnClickListener {
            presenter.onCookiePolicyLinkClicked()
        }
    }

    private fun openPrivacyInvitesScreen() {
        PrivacyInvitesActivity.startForResult(
            this, PRIVACY_INVITES_REQUEST_CODE, presenter.getInviteUserToGroupAccess()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are applied only for this request and RESULT_OK, so a cancelled invites screen
        // keeps the current value.
        if (requestCode == PRIVACY_INVITES_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The extra key must match what PrivacyInvitesActivity writes. A missing or
            // non-FollowerAccessString extra becomes null and is still passed on.
            presenter.setInviteUserToGroupAccess(
                data?.getSerializableExtra(
                    "followerAccessKey"
                ) as? FollowerAccessString
            )
        }
        // Forwarded to super for every request code, including ones not handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setShowSuggestedUsers(showSuggestedUsers: Boolean) {
        contentBinding.similarSuggestionsSwitch.isChecked = showSuggestedUsers
    }

    override fun setInviteUserToGroupAccess(inviteUserToGroupAccess: FollowerAccessString?) {
        // A null access gives a null title.
        contentBinding.groupInvites.populate(
            SettingsFieldViewModel(
                title = inviteUserToGroupAccess?.let {
                    stringFrom(
                        this,
                        getStringResId(it)
                    )
                }
            )
        )
    }

    private fun getStringResId(access: FollowerAccessString): Int {
        // The when is exhaustive over the enum, so a new FollowerAccessString value will not
        // compile until it gets a label here.
        return when (access) {
            FollowerAccessString.NO_ONE -> R.string.settings_privacy_section_permissions_group_invites_no_one
            FollowerAccessString.MUTUAL_FOLLOWERS -> R.string.settings_privacy_section_permissions_group_invites_mutual_followers
            FollowerAccessString.FOLLOWERS -> R.string.settings_privacy_section_permissions_group_invites_followers
            FollowerAccessString.EVERYONE -> R.string.settings_privacy_section_permissions_group_invites_everyone
        }
    }

    override fun setAnalyticsTrackingEnabled(isAnalyticsTrackingEnabled: Boolean) {
        contentBinding.analyticsTrackingSwitch.isChecked = isAnalyticsTrackingEnabled
    }

    override fun showCookiePolicy() {
        WebViewActivity.start(
            this,
            stringFromWithAppContext(R.string.terms_cookie_policy_url),
            stringFromWithAppContext(R.string.settings_about_section_legal_item_cookie_policy)
        )
    }

    /**
     * Called by the presenter after saving, and it closes the screen.
     */
    override fun onUpdateSettings() {
        finish()
    }

    /**
     * Done only asks the presenter to save; the screen closes later through onUpdateSettings.
     */
    override fun onActionDone() {
        presenter.updateSettings()
    }

    override fun onActionCanceled() {
        presenter.onActionCanceled()
    }

    /**
     * Detach before super so the presenter stops calling back into a destroyed view.
     */
    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }
}
