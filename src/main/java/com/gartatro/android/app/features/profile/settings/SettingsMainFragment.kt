/*
 * Builds the settings menu, where each row either opens its own screen or swaps in a sub-fragment.
 * Dependencies are injected once the view exists, and the rows are then wired in initView.
 * initGartatroConfigScreen decides whether the config row is shown. Only the push-notification row
 * goes through navigateToFragment; the other rows call static start() helpers on their activities.
 */
package com.gartatro.android.app.features.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.FragmentSettingsMainBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.profile.settings.about.AboutAppActivity
import com.gartatro.android.app.features.profile.settings.account.AccountSettingsActivity
import com.gartatro.android.app.features.profile.settings.notifications.SettingsNotificationFragment
import com.gartatro.android.app.features.profile.settings.privacy.PrivacySettingsActivity
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.gartatro_config.GartatroConfigUiInteractor

import javax.inject.Inject

class SettingsMainFragment : GartatroViewBindingFragment<FragmentSettingsMainBinding>() {

    /**
     * Declared lateinit, so reading it before appComponentApi.inject(this) throws. It is read only
     * inside the config row's click listener.
     */
    @Inject
    lateinit var gartatroConfigUiInteractor: GartatroConfigUiInteractor

    /**
     * Lazy, so AppComponentHolder.get() is first called when onViewCreated injects, not when the
     * fragment is constructed.
     */
    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    override val bindingInflater: (LayoutInflater) -> FragmentSettingsMainBinding =
        { inflater -> FragmentSettingsMainBinding.inflate(inflater) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the view exists first. This fills the @Inject fields
        // of this fragment.
        appComponentApi.inject(this)
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.account.setOnClickListener {
            AccountSettingsActivity.start()
        }
        binding.pushNotifications.setOnClickListener {
            navigateToFragment(SettingsNotificationFragment())
        }
        binding.privacy.setOnClickListener {
            PrivacySettingsActivity.start()
        }
        // Hidden in every case and given no click listener, so this row can never be used from
        // here.
        binding.contentPreferences.gone()
        binding.about.setOnClickListener {
            AboutAppActivity.start()
        }
        binding.toolbar.setCloseCallback {
            // Closing passes through the host activity's back handling, so a back-stack entry
            // added by navigateToFragment is popped before the activity itself goes.
            requireActivity().onBackPressed()
        }

        initGartatroConfigScreen()
    }

    private fun initGartatroConfigScreen() {
        // The config screen is only offered in staging and dev builds
        val isVisible = "prod" == "staging" || "prod" == "dev"
        // Both comparisons are between fixed literals ("prod" against "staging" and "dev"), so
        // isVisible comes out false and the else branch hides the row.
        if (isVisible) {
            binding.gartatroConfig.visible()
            binding.gartatroConfig.setOnClickListener {
                gartatroConfigUiInteractor.runGartatroConfigActivity(requireContext())
            }
        } else {
            binding.gartatroConfig.gone()
        }
    }

    private fun navigateToFragment(fragment: Fragment) {
        // fragmentManager can be null when the fragment is not attached, and then the safe calls
        // make nothing happen. The back-stack name is the fragment's simple class name, so Back
        // returns to this menu.
        fragmentManager?.beginTransaction()?.replace(R.id.fragment_container, fragment)
            ?.addToBackStack(fragment.javaClass.simpleName)
            ?.commit()
    }
}
