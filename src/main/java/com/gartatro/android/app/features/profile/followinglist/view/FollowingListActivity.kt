package com.gartatro.android.app.features.profile.followinglist.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gartatro.android.app.R
import com.gartatro.android.app.common.OnPageSelectionChangedListener
import com.gartatro.android.app.databinding.FollowingListActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.profile.followinglist.FollowingListPresenter
import com.gartatro.android.app.features.profile.followinglist.FollowingListView
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.view.ForeignFollowingChannelListFragment
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.PersonalFollowingChannelListFragment
import com.gartatro.android.app.features.profile.followinglist.grouplist.view.FollowingGroupListFragment
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.view.ForeignFollowingHashtagListFragment
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.PersonalFollowingHashtagListFragment
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity

class FollowingListActivity : GartatroViewBindingActivity<FollowingListActivityBinding>(),
    FollowingListView {

    override val bindingInflater: (LayoutInflater) -> FollowingListActivityBinding
        get() = FollowingListActivityBinding::inflate

    private val appComponentApi: AppComponentApi by lazy {
        AppComponentHolder.get()
    }

    /**
     * Built lazily on first use in onCreate. A missing channel key extra throws there, while the
     * channel name may be null.
     */
    private val presenter: FollowingListPresenter by lazy {
        appComponentApi.followingListPresenterFactory.create(
            intent.getStringExtra(CHANNEL_KEY_KEY)
                ?: throw IllegalArgumentException("Channel key should be provided"),
            intent.getStringExtra(CHANNEL_NAME_KEY)
        )
    }

    /**
     * Keys are tab icon drawables, values are the pages. mapOf keeps insertion order, so a tab's
     * position indexes the entries in that order.
     */
    private var contentMap: Map<Int, Fragment> = mapOf()

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val position = tab.position

                // Position picks the page by map order; pages that do not implement
                // OnPageSelectionChangedListener get no selection callbacks.
                val result = contentMap.toList()[position].second as? OnPageSelectionChangedListener

                result?.onPageSelectionChanged(true)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                val position = tab.position

                val result = contentMap.toList()[position].second as? OnPageSelectionChangedListener

                result?.onPageSelectionChanged(false)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attach(this)
    }

    override fun onDestroy() {
        presenter.detach()

        with(binding) {
            tabs.removeOnTabSelectedListener(tabSelectedListener)
        }

        super.onDestroy()
    }

    override fun initContent(
        channelKey: String,
        currentChannelKey: String,
        channelName: String?
    ) {
        // When the shown channel is the user's own, the channel and hashtag tabs use their
        // personal fragments.
        val isPersonalChannel = channelKey == currentChannelKey

        initToolbar(channelName)

        with(binding) {
            tabs.addOnTabSelectedListener(tabSelectedListener)

            // Insertion order sets the tab order: channels, groups, hashtags. Icon ids must be
            // distinct, or a later entry replaces an earlier one and a tab disappears.
            contentMap = mapOf(
                R.drawable.ic_single_channel_24_grey to if (isPersonalChannel) {
                    PersonalFollowingChannelListFragment.newInstance()
                } else {
                    ForeignFollowingChannelListFragment.newInstance(
                        channelKey = channelKey,
                        currentChannelKey = currentChannelKey
                    )
                },
                R.drawable.ic_group_24 to FollowingGroupListFragment.newInstance(
                    channelKey = channelKey,
                    currentChannelKey = currentChannelKey,
                    channelName = channelName
                ),
                R.drawable.ic_hashtag_24_grey to if (channelKey == currentChannelKey) {
                    PersonalFollowingHashtagListFragment.newInstance()
                } else {
                    ForeignFollowingHashtagListFragment.newInstance(
                        channelKey = channelKey,
                        channelName = channelName
                    )
                }
            )

            followingListPager.adapter = FollowingListViewpagerAdapter(
                fragments = contentMap.values.toList(),
                fragmentActivity = this@FollowingListActivity
            )

            // Icons and the pager's fragments both come from contentMap in the same order, so
            // index i refers to the same tab in each.
            val icons = contentMap.keys.toList()

            // attach() creates one tab per adapter page and sets its icon from the matching list
            // index.
            TabLayoutMediator(tabs, followingListPager) { tab, i ->
                tab.icon = ResourcesCompat.getDrawable(
                    this@FollowingListActivity.resources,
                    icons[i],
                    null
                )
            }.attach()
        }
    }

    override fun finishScreen() = finish()

    private fun initToolbar(channelNameString: String?) {
        binding.gartatroToolbar.apply {
            setSubtitle(channelNameString)

            setCloseCallback {
                presenter.onBackArrowClick()
            }
        }
    }

    companion object {
        private const val CHANNEL_KEY_KEY = "channel_key_key"
        private const val CHANNEL_NAME_KEY = "channel_name_key"

        /**
         * Both extras are read back when the presenter is created. Without the channel key,
         * creation throws.
         */
        fun createIntent(context: Context, channelKey: String, channelName: String?): Intent {
            val intent = Intent(context, FollowingListActivity::class.java)
            intent.putExtra(CHANNEL_KEY_KEY, channelKey)
            intent.putExtra(CHANNEL_NAME_KEY, channelName)

            return intent
        }
    }
}
