/*
 * Hosts the personal story history screen, which shows recent and expired moments as two tabbed
 * pages in a pager with styled tab labels. The injected presenter is attached after creation and
 * detached on destroy. It drives the view through setSubtitle, close and the posting progress show
 * and hide calls. The toolbar's close button is routed to the presenter rather than finishing
 * directly.
 */
package com.gartatro.android.app.features.storyhistory.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.PersonalStoryHistoryActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.storyhistory.personal.adapter.PersonalStoryHistoryAdapter
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsFragment
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsFragment
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import javax.inject.Inject

class PersonalStoryHistoryActivity : GartatroViewBindingActivity<PersonalStoryHistoryActivityBinding>(), PersonalStoryHistoryView {

    @Inject
    lateinit var presenter: PersonalStoryHistoryPresenter
    override val bindingInflater: (LayoutInflater) -> PersonalStoryHistoryActivityBinding = {
        PersonalStoryHistoryActivityBinding.inflate(it)
    }

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit presenter is set before any
        // base-class setup runs; attach follows once creation completes.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun initContentView() {

        // mapOf keeps insertion order, so the fragment list and the title list below line up by
        // position: 0 is recent, 1 is expired.
        val momentsTabsNamesToFragmentsMap = mapOf(
            R.string.story_history_recent_title to PersonalRecentMomentsFragment(),
            R.string.story_history_expired_title to PersonalExpiredMomentsFragment(),
        )

        val fragmentsAdapter = PersonalStoryHistoryAdapter(
            this,
            momentsTabsNamesToFragmentsMap.values.toList(),
        )

        binding.momentsPager.adapter = fragmentsAdapter

        val titles = momentsTabsNamesToFragmentsMap.keys.map { getString(it) }

        // Selected tabs get the medium caps style in dark_1000 and unselected ones the regular
        // caps style in dark_850; tabs whose custom view has no text1 TextView are left unstyled.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.let { textView ->
                    TextViewCompat.setTextAppearance(
                        textView,
                        R.style.GartatroTextAppearance_Medium_Body2_Caps,
                    )
                    // Assigned after setTextAppearance so this fixed spacing wins over whatever
                    // the style sets.
                    textView.letterSpacing = 0.09.toFloat()
                    textView.setTextColor(ContextCompat.getColor(this@PersonalStoryHistoryActivity, R.color.dark_1000))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.let { textView ->
                    TextViewCompat.setTextAppearance(
                        textView,
                        R.style.GartatroTextAppearance_Regular_Body2_Caps,
                    )
                    textView.letterSpacing = 0.09.toFloat()
                    textView.setTextColor(ContextCompat.getColor(this@PersonalStoryHistoryActivity, R.color.dark_850))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Each tab gets the custom layout first; TabLayout then writes tab.text into that layout's
        // android.R.id.text1 view, which is the view the listener restyles.
        TabLayoutMediator(binding.tabs, binding.momentsPager) { tab, position ->
            tab.setCustomView(R.layout.story_history_tab_layout)
            tab.text = titles[position]
        }.attach()

        // Closing goes through the presenter; finish() happens only if the presenter calls
        // close().
        binding.gartatroToolbar.setCloseCallback {
            presenter.onBackClicked()
        }
    }

    override fun setSubtitle(subtitle: String) {
        binding.gartatroToolbar.setSubtitle(subtitle)
    }

    override fun close() {
        finish()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter drops this view before the activity is
        // torn down.
        presenter.detach()
        super.onDestroy()
    }

    override fun showPostingProgress() {
        binding.postingProgressBar.visible()
    }

    override fun hidePostingProgress() {
        binding.postingProgressBar.gone()
    }

    companion object {
        /**
         * A plain explicit intent with no extras; nothing in this activity reads arguments from
         * it.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PersonalStoryHistoryActivity::class.java)
        }
    }
}
