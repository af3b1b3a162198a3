package com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gartatro.android.app.features.identity.confirmidentity.ConfirmIdentityFragment
import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail.EnterEmailFragment
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber.EnterPhoneNumberFragment
import com.gartatro.android.common_ui.DEFAULT_FRAGMENT_CONTAINER_ID
import com.gartatro.android.common_ui.getCurrentFragment
import com.gartatro.android.common_ui.extensions.openFragmentWithChildFragmentManager

/**
 * Each step opens as a child of whichever fragment sat in the container when attach ran, not the
 * fragment there now.
 */
abstract class UpdateIdentitiesFlowRouterImpl<A : FragmentActivity>(
    private val fragmentContainerId: Int = DEFAULT_FRAGMENT_CONTAINER_ID,
) : UpdateIdentitiesFlowRouter<A> {

    protected var parentActivity: A? = null
        private set

    protected var currentFragment: Fragment? = null
        private set

    override fun showEnterEmail(verifiedEmailListener: (String) -> Unit) {
        // With no attached activity or an empty container, this and the other show calls do
        // nothing.
        currentFragment?.let { parentFragment ->
            openFragmentWithChildFragmentManager(
                parentFragment,
                fragment = EnterEmailFragment.newAddEmailInstance()
                    .apply {
                        // The listener is set as a property on the new instance rather than passed
                        // through its arguments.
                        setVerifiedEmailListener(verifiedEmailListener)
                    }
            )
        }
    }

    override fun showEnterPhoneNumber(verifiedPhoneNumberListener: (String) -> Unit) {
        currentFragment?.let { parentFragment ->
            openFragmentWithChildFragmentManager(
                parentFragment,
                fragment = EnterPhoneNumberFragment.newAddPhoneNumberInstance()
                    .apply {
                        this.verifiedPhoneNumberListener = verifiedPhoneNumberListener
                    }
            )
        }
    }

    override fun showRequestCodeView(
        identity: String,
        setVerifiedIdentityListener: (
            oldIdentity: String,
            verifiedIdentity: String,
            identityType: IdentityType
        ) -> Unit,
    ) {
        currentFragment?.let { parentFragment ->
            openFragmentWithChildFragmentManager(
                parentFragment,
                fragment = ConfirmIdentityFragment.newVerificationInstance(identity)
                    .apply {
                        this.setVerifiedIdentityListener = setVerifiedIdentityListener
                    }
            )
        }
    }

    /**
     * The current fragment is read only here. A fragment that replaces it later is not seen until
     * attach runs again. A null activity leaves both references null.
     */
    final override fun attach(parentActivity: A?) {
        this.parentActivity = parentActivity
        val fragmentManager = parentActivity
            ?.supportFragmentManager
        currentFragment = fragmentManager
            ?.getCurrentFragment(fragmentContainerId)
    }

    /**
     * Drops both references so the router holds no activity or fragment after detach.
     */
    final override fun detach() {
        parentActivity = null
        currentFragment = null
    }
}
