/*
 * Opens each step of editing an account identity inside the current fragment's child fragment
 * manager, building each fragment with its arguments and attaching the caller's callbacks before
 * it is shown. The host's flow logic calls these methods in response to those callbacks. Back
 * presses are routed through onBackPressed, which steps back inside nested flows before closing
 * the activity.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.editidentity.router

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import com.gartatro.android.app.features.identity.confirmidentity.ConfirmIdentityFragment
import com.gartatro.android.app.features.password.checkpassword.CheckPasswordFragment
import com.gartatro.android.app.features.password.forgotpasswordflow.ForgotPasswordFlowFragment
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions.EditIdentityOptionsFragment
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail.EnterEmailFragment
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber.EnterPhoneNumberFragment
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.router.UpdateIdentitiesFlowRouterImpl
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.DEFAULT_FRAGMENT_CONTAINER_ID
import com.gartatro.android.common_ui.extensions.openFragmentWithChildFragmentManager
import com.gartatro.android.common_ui.generic.gartatroFragment

/**
 * Defaults to the shared fragment container ID and hands it to the update-identities flow router
 * it extends.
 */
class EditIdentityRouterImpl(
    @IdRes fragmentContainerId: Int = DEFAULT_FRAGMENT_CONTAINER_ID
) : UpdateIdentitiesFlowRouterImpl<FragmentActivity>(
    fragmentContainerId = fragmentContainerId
), EditIdentityRouter<FragmentActivity> {
    override fun showEditOptions(
        currentIdentity: String,
        allowRemove: Boolean,
        updateIdentityType: UpdateIdentityType,
        changeIdentityClickedListener: () -> Unit,
        identityDeletedListener: () -> Unit
    ) {
        // This is the only screen here opened with ANIMATION_NONE; the others use the helper's
        // default animation mode.
        openFragmentWithChildFragmentManager(currentFragment,
            fragment = EditIdentityOptionsFragment
                .newInstance(
                    identity = currentIdentity,
                    updateIdentityType = updateIdentityType,
                    allowRemove = allowRemove
                )
                .apply {
                    // Listeners are set on the instance after newInstance rather than passed as
                    // arguments, so they live only on this fragment object.
                    this.changeIdentityClickedListener = changeIdentityClickedListener
                    this.identityDeletedListener = identityDeletedListener
                },
            animationMode = FragmentAnimationMode.ANIMATION_NONE
        )
    }

    /**
     * Implements the flow router's email step using the new-email variant of the fragment. The
     * listener receives the verified address.
     */
    override fun showEnterEmail(verifiedEmailListener: (String) -> Unit) {
        openFragmentWithChildFragmentManager(currentFragment,
            fragment = EnterEmailFragment
                .newNewEmailInstance()
                .apply {
                    setVerifiedEmailListener(verifiedEmailListener)
                }
        )
    }

    /**
     * The listener receives the new identity together with the verification ID.
     */
    override fun showForgotPassword(
        existingIdentity: String,
        forgotPasswordListener: (String, String) -> Unit,
        setTitleCallback: (String) -> Unit,
        setStepCountCallback: (Int, Int) -> Unit
    ) {
        // The recovery flow is seeded only with the existing identity. The title and step
        // callbacks let it update the host's header as it moves between its own steps.
        openFragmentWithChildFragmentManager(currentFragment,
            fragment = ForgotPasswordFlowFragment
                .newInstance(
                    identity = existingIdentity
                )
                .apply {
                    this.forgotPasswordListener = forgotPasswordListener
                    this.setStepCountCallback = setStepCountCallback
                    this.setTitleCallback = setTitleCallback
                }
        )
    }

    /**
     * On success the screen reports the entered password; the forgot-password click is left to the
     * caller, which can then call showForgotPassword.
     */
    override fun showCheckPassword(
        passwordConfirmedListener: (String) -> Unit,
        forgotPasswordClickListener: () -> Unit
    ) {
        openFragmentWithChildFragmentManager(currentFragment,
            fragment = CheckPasswordFragment
                .newCheckPasswordInstance()
                .apply {
                    this.passwordConfirmedListener = passwordConfirmedListener
                    this.forgotPasswordClickListener = forgotPasswordClickListener
                }
        )
    }

    /**
     * Implements the flow router's phone step using the new-phone-number variant of the fragment.
     */
    override fun showEnterPhoneNumber(verifiedPhoneNumberListener: (String) -> Unit) {
        openFragmentWithChildFragmentManager(currentFragment,
            fragment = EnterPhoneNumberFragment
                .newNewPhoneNumberInstance()
                .apply {
                    this.verifiedPhoneNumberListener = verifiedPhoneNumberListener
                }
        )
    }

    /**
     * Decides from whatever gartatroFragment() returns for the current fragment's child fragment
     * manager. A null result leaves the press unhandled.
     */
    override fun onBackPressed(): Boolean =
        when (currentFragment?.childFragmentManager?.gartatroFragment()) {
            null -> false
            is ConfirmIdentityFragment -> {
                // The elvis operator binds before the comparison, so a missing manager counts as 0
                // entries. With 2 entries, one is popped and the press is consumed; with 1 entry,
                // false is returned.
                if (currentFragment?.childFragmentManager?.backStackEntryCount ?: 0 > 1) {
                    currentFragment?.childFragmentManager?.popBackStackImmediate()

                    true
                } else {
                    false
                }
            }
            is ForgotPasswordFlowFragment -> {
                // Same rule as for ConfirmIdentityFragment: this branch steps back within the
                // nested recovery flow while more than one entry remains.
                if (currentFragment?.childFragmentManager?.backStackEntryCount ?: 0 > 1) {
                    currentFragment?.childFragmentManager?.popBackStackImmediate()

                    true
                } else {
                    false
                }
            }
            else -> {
                // Any other screen closes the whole activity. True is returned even when
                // parentActivity is null and nothing is finished.
                parentActivity?.finish()

                true
            }
        }
}
