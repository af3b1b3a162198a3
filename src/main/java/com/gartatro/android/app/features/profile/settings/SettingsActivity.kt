package com.gartatro.android.app.features.profile.settings

import android.os.Bundle
import android.view.LayoutInflater

import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.SettingsActivityBinding
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.core.utils.startActivity

class SettingsActivity : GartatroViewBindingActivity<SettingsActivityBinding>() {

    companion object {
        fun start() = startActivity(SettingsActivity::class.java)
    }

    override val bindingInflater: (LayoutInflater) -> SettingsActivityBinding = SettingsActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation; on recreation the system restores the fragment, and replace leaves
        // exactly one SettingsMainFragment in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, SettingsMainFragment())
                .commit()
        }
    }

}
