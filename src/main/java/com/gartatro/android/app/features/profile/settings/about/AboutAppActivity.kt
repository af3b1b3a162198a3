/*
 * Shows the "About" screen. Its rows open feedback or legal pages, and it prints a version line.
 * Both feedback rows start FeedbackActivity and differ only in the FeedbackType they pass. The
 * four legal rows share startWebActivity, which turns two string resources into a URL and a page
 * title for WebViewActivity.
 */
package com.gartatro.android.app.features.profile.settings.about

import android.view.LayoutInflater

import androidx.annotation.StringRes

import com.gartatro.android.app.R
import com.gartatro.android.app.common.WebViewActivity
import com.gartatro.android.app.databinding.AboutAppActivityBinding
import com.gartatro.android.app.features.profile.model.FeedbackType
import com.gartatro.android.app.features.profile.settings.about.feedback.FeedbackActivity
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.core.utils.startActivity
import com.gartatro.android.core.utils.stringFromWithAppContext

class AboutAppActivity : GartatroViewBindingActivity<AboutAppActivityBinding>() {

    override val bindingInflater: (LayoutInflater) -> AboutAppActivityBinding =
        { inflater -> AboutAppActivityBinding.inflate(inflater) }

    /**
     * Only sets click listeners and one label, so it launches nothing until a row is tapped.
     */
    override fun initContentView() {
        binding.reportIssue.setOnClickListener {
            FeedbackActivity.start(this, FeedbackType.BUG)
        }
        binding.contactUs.setOnClickListener {
            FeedbackActivity.start(this, FeedbackType.GENERAL)
        }
        binding.terms.setOnClickListener {
            startWebActivity(
                R.string.terms_of_service_url,
                R.string.settings_about_section_legal_item_terms_of_service
            )
        }
        binding.privacy.setOnClickListener {
            startWebActivity(
                R.string.terms_privacy_policy_url,
                R.string.settings_about_section_legal_item_privacy_policy
            )
        }
        binding.cookie.setOnClickListener {
            startWebActivity(
                R.string.terms_cookie_policy_url,
                R.string.settings_about_section_legal_item_cookie_policy
            )
        }
        binding.imprint.setOnClickListener {
            startWebActivity(
                R.string.terms_imprint_url,
                R.string.settings_about_section_legal_item_imprint
            )
        }
        // The version text is the format resource filled with a fixed string and a fixed integer,
        // both written here rather than read from the package.
        binding.version.text = stringFromWithAppContext(
            R.string.settings_about_section_additional_item_version,
            "3.5.14",
            305014
        )
    }

    /**
     * Both parameters are resource ids, not text. Each one is resolved through the app context
     * before WebViewActivity gets the URL and title as strings.
     */
    private fun startWebActivity(@StringRes url: Int, @StringRes title: Int) {
        WebViewActivity.start(this, stringFromWithAppContext(url), stringFromWithAppContext(title))
    }

    companion object {
        /**
         * Takes no Context, unlike FeedbackActivity.start, so callers such as SettingsMainFragment
         * can open this screen with no arguments.
         */
        fun start() {
            startActivity(AboutAppActivity::class.java)
        }
    }
}
