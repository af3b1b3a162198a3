package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.passwordidentity.router

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import com.gartatro.android.app.features.password.createpassword.CreatePasswordFragment
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail.EnterEmailFragment
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber.EnterPhoneNumberFragment
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.router.UpdateIdentitiesFlowRouterImpl
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.DEFAULT_FRAGMENT_CONTAINER_ID
import com.gartatro.android.common_ui.extensions.openFragmentWithChildFragmentManager

internal class AddPasswordIdentityRouterImpl(
    @IdRes fragmentContainerId: Int = DEFAULT_FRAGMENT_CONTAINER_ID
) : UpdateIdentitiesFlowRouterImpl<FragmentActivity>(fragmentContainerId),
    AddPasswordIdentityRouter<FragmentActivity> {

    override fun showEnterEmail(verifiedEmailListener: (String) -> Unit) {
        // Steps open in the current fragment's child manager, so nothing happens while there is no
        // current fragment.
        openFragmentWithChildFragmentManager(currentFragment,
            fragment = EnterEmailFragment
                .newAddEmailInstance()
                .apply { setVerifiedEmailListener(verifiedEmailListener) },
            animationMode = FragmentAnimationMode.ANIMATION_NONE
        )
    }

    override fun showEnterPhoneNumber(verifiedPhoneNumberListener: (String) -> Unit) {
        openFragmentWithChildFragmentManager(currentFragment,
            fragment = EnterPhoneNumberFragment
                .newAddPhoneNumberInstance()
                .apply { this.verifiedPhoneNumberListener = verifiedPhoneNumberListener },
            animationMode = FragmentAnimationMode.ANIMATION_NONE
        )
    }

    /**
     * Unlike the email and phone steps, this one keeps the default animation mode.
     */
    override fun showEnterPasswordView(newPasswordSetListener: (String) -> Unit) {
        openFragmentWithChildFragmentManager(currentFragment,
            fragment = CreatePasswordFragment
                .newCreatePasswordInstance()
                .apply { this.newPasswordSetListener = newPasswordSetListener }
        )
    }

    override fun onBackPressed(): Boolean {
        // Steps back inside the flow, or closes the activity on the first step
        currentFragment
            ?.childFragmentManager
            ?.also { fragmentManager ->
                if (fragmentManager.backStackEntryCount > 1) {
                    // Pops synchronously, so the previous step is already on top when this
                    // returns.
                    fragmentManager.popBackStackImmediate()
                } else {
                    // One entry or fewer means the first step is showing, so back leaves the whole
                    // flow.
                    parentActivity?.finish()
                }
                // Reported as handled whenever a child manager exists, even if there was no
                // activity to finish.
                return true
            }
        // With no current fragment the back press is left to the caller.
        return false
    }
}
