/*
 * Opens the password-check and forgot-password fragments inside the current fragment's child
 * fragment manager, and handles back presses within that nested stack. Both show methods do
 * nothing when currentFragment is null. They set the caller's lambdas on the new fragment before
 * it is opened, so results flow straight back to the caller without the router keeping them.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.newidentity.router

import androidx.fragment.app.FragmentActivity
import com.gartatro.android.app.features.identity.confirmidentity.ConfirmIdentityFragment
import com.gartatro.android.app.features.password.checkpassword.CheckPasswordFragment
import com.gartatro.android.app.features.password.forgotpasswordflow.ForgotPasswordFlowFragment
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.router.UpdateIdentitiesFlowRouterImpl
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.DEFAULT_FRAGMENT_CONTAINER_ID
import com.gartatro.android.common_ui.extensions.openFragmentWithChildFragmentManager
import com.gartatro.android.common_ui.generic.gartatroFragment

class AddNewIdentityRouterImpl(fragmentContainerId: Int = DEFAULT_FRAGMENT_CONTAINER_ID):
    UpdateIdentitiesFlowRouterImpl<FragmentActivity>(fragmentContainerId), AddNewIdentityRouter<FragmentActivity> {

    override fun showCheckPassword(passwordConfirmedListener: (String) -> Unit, forgotPasswordClickListener: () -> Unit) {
        // CheckPasswordFragment opens with no animation; the confirmed password and
        // forgot-password clicks go directly to the caller's lambdas.
        currentFragment?.let { openFragmentWithChildFragmentManager(it,
            fragment = CheckPasswordFragment.newCheckPasswordInstance()
                .also { fragment ->
                    fragment.passwordConfirmedListener = passwordConfirmedListener
                    fragment.forgotPasswordClickListener = forgotPasswordClickListener
                }, animationMode = FragmentAnimationMode.ANIMATION_NONE)
        }
    }

    override fun showForgotPassword(existingIdentity: String,
                                    forgotPasswordListener: (String, String) -> Unit,
                                    setTitleCallback:(String) -> Unit,
                                    setStepCountCallback: (Int, Int) -> Unit) {
        // The flow fragment gets the existing identity as an argument and reports its title and
        // step counter through the callbacks, so the host screen can update its header.
        currentFragment?.let {
            openFragmentWithChildFragmentManager(it,
                fragment = ForgotPasswordFlowFragment.newInstance(existingIdentity)
                    .also {
                        it.forgotPasswordListener = forgotPasswordListener
                        it.setStepCountCallback = setStepCountCallback
                        it.setTitleCallback = setTitleCallback
                    }
            )
        }
    }

    /**
     * Returns true when the back press is consumed. The fragment checked is the one
     * gartatroFragment() returns from the child manager. For ConfirmIdentityFragment or
     * ForgotPasswordFlowFragment, one entry is popped only when the stack holds more than one;
     * with exactly one it returns false and leaves handling to the caller. Any other fragment
     * finishes the activity and returns true. With no current fragment, or nothing returned, it
     * returns false.
     */
    override fun onBackPressed(): Boolean {
        return currentFragment?.childFragmentManager?.let { fragmentManager ->
            fragmentManager.gartatroFragment()?.let {
                when(it) {
                    is ConfirmIdentityFragment ->  {
                        if (fragmentManager.backStackEntryCount > 1) {
                            fragmentManager.popBackStackImmediate()
                            true
                        } else false
                    }
                    is ForgotPasswordFlowFragment -> {
                        if (fragmentManager.backStackEntryCount > 1) {
                            fragmentManager.popBackStackImmediate()
                            true
                        } else false
                    }
                    else -> {
                        parentActivity?.finish()
                        true
                    }
                }
            } ?: false
        } ?: false
    }
}
