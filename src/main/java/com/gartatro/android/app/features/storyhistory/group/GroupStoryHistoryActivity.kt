/*
 * Hosts a group's story history as two swipeable tabs, recent and expired moments, with a
 * presenter built from the group key and name carried in the launching intent. The presenter is
 * created lazily when attach runs in onCreate and is detached in onDestroy. Through the view
 * methods it implements, the presenter can set the toolbar subtitle, fill the pager, toggle the
 * posting progress bar and close the screen. showContent creates one fragment per tab, gives them
 * to the pager adapter, and links the tab strip with a mediator while a listener restyles the
 * selected and unselected labels.
 */
package com.gartatro.android.app.features.storyhistory.group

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
import com.gartatro.android.app.databinding.GroupStoryHistoryActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.storyhistory.group.adapter.GroupStoryHistoryAdapter
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsFragment
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsFragment
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity

class GroupStoryHistoryActivity : GartatroViewBindingActivity<GroupStoryHistoryActivityBinding>(), GroupStoryHistoryView {

    companion object {
        private const val GROUP_KEY_KEY = "GROUP_KEY_KEY"
        private const val GROUP_NAME_KEY = "GROUP_NAME_KEY"

        /**
         * The group key is required once the screen starts, while a missing name falls back to an
         * empty string.
         */
        fun createIntent(context: Context, groupKey: String, groupName: String): Intent {
            return Intent(context, GroupStoryHistoryActivity::class.java)
                .putExtra(GROUP_KEY_KEY, groupKey)
                .putExtra(GROUP_NAME_KEY, groupName)
        }

        private fun getGroupName(intent: Intent): String {
            return intent.getStringExtra(GROUP_NAME_KEY) ?: ""
        }

        private fun getGroupKey(intent: Intent): String {
            // Throws on the first presenter access in onCreate if the key is absent, so launches
            // should go through createIntent.
            return intent.getStringExtra(GROUP_KEY_KEY) ?: throw IllegalArgumentException("Group key should be presented")
        }
    }

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    override val bindingInflater: (LayoutInflater) -> GroupStoryHistoryActivityBinding = { GroupStoryHistoryActivityBinding.inflate(it) }

    /**
     * Lazy so the intent is read only after the activity has received it; the first access is
     * attach in onCreate.
     */
    private val presenter: GroupStoryHistoryPresenter by lazy {
        appComponentApi.groupStoryHistoryPresenterFactory.create(
            getGroupKey(intent),
            getGroupName(intent)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun initContentView() {
        binding.gartatroToolbar.setCloseCallback { presenter.onBackClicked() }
    }

    override fun setSubtitle(subtitle: String) {
        binding.gartatroToolbar.setSubtitle(subtitle)
    }

    override fun showContent(groupKey: String) {
        // mapOf keeps insertion order, so the key and value lists line up: position 0 is the
        // recent title and fragment, position 1 the expired ones.
        val fragments = mapOf(
            R.string.story_history_recent_title to GroupRecentMomentsFragment.newInstance(groupKey),
            R.string.story_history_expired_title to GroupExpiredMomentsFragment.newInstance(groupKey)
        )

        binding.momentsPager.adapter = GroupStoryHistoryAdapter(this, fragments.values.toList())

        // Titles are resolved once and indexed by pager position inside the mediator callback
        // below.
        val tabTitles: List<String> = fragments.keys.map { getString(it) }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) { }

            // Only tabs whose custom view holds an android.R.id.text1 TextView are restyled; the
            // safe calls skip any others.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.run {
                    TextViewCompat.setTextAppearance(this, R.style.GartatroTextAppearance_Medium_Body2_Caps)
                    letterSpacing = 0.09f
                    setTextColor(ContextCompat.getColor(this@GroupStoryHistoryActivity, R.color.dark_1000))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.run {
                    TextViewCompat.setTextAppearance(this, R.style.GartatroTextAppearance_Regular_Body2_Caps)
                    letterSpacing = 0.09f
                    setTextColor(ContextCompat.getColor(this@GroupStoryHistoryActivity, R.color.dark_850))
                }
            }
        })

        // The custom layout is set before the text so the label goes into its android.R.id.text1
        // view, which the listener restyles; attach needs the pager adapter already set.
        TabLayoutMediator(binding.tabs, binding.momentsPager) { tab, position ->
            tab.setCustomView(R.layout.story_history_tab_layout)
            tab.text = tabTitles[position]
        }.attach()
    }

    override fun close() {
        finish()
    }

    override fun onDestroy() {
        // Detaching before super lets the presenter drop its reference to this view before the
        // activity is torn down.
        presenter.detach()
        super.onDestroy()
    }

    override fun showPostingProgress() {
        binding.postingProgressBar.visible()
    }

    override fun hidePostingProgress() {
        binding.postingProgressBar.gone()
    }
}
