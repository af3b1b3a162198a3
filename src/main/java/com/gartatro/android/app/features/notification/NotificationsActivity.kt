/*
 * Shows notifications in a two-page pager, Activity then Requests, built from a version read out
 * of the launching intent. onCreate injects the presenter, fills both tab headers with zero
 * counts, wires up the pager and the tab clicks, and attaches the presenter, which onDestroy
 * detaches. Tabs and pager stay in step both ways: tapping a tab moves the pager, and a page
 * change marks its tab. Row events from the pages reach one delegate, which opens posts or
 * moments, hands profile clicks to the presenter, or shows a follow snackbar.
 */
package com.gartatro.android.app.features.notification

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.vieweventdelegates.NotificationStoryPostViewData
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.databinding.NotificationsActivityBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityFollowingViewItemViewHolder
import com.gartatro.android.app.features.notification.adapters.PostKeyViewData
import com.gartatro.android.app.features.notification.domain.NotificationLocalStat
import com.gartatro.android.app.features.notification.domain.NotificationVersionLocalView
import com.gartatro.android.app.features.notification.domain.NotificationViewEvents
import com.gartatro.android.app.features.notification.view.NotificationTabItemViewModel
import com.gartatro.android.app.features.post_single.SinglePostActivity
import com.gartatro.android.app.features.post_single.SinglePostOpeningSource
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.storyplayer.base.StoryTransitionDataImpl
import com.gartatro.android.app.widgets.follow.FollowStatus
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.core.utils.createIntent
import java.util.Objects
import javax.inject.Inject

/**
 * start writes the version under this key, and notificationsVersion reads it back.
 */
private const val KEY_NOTIFICATION_VERSION = "KEY_NOTIFICATION_VERSION"

class NotificationsActivity :
    GartatroViewBindingActivity<NotificationsActivityBinding>(), NotificationsActivityView {

    /**
     * Set by appComponentApi.inject in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: NotificationsActivityPresenter

    override val bindingInflater: (LayoutInflater) -> NotificationsActivityBinding = NotificationsActivityBinding::inflate

    private val storyPlayerApi by lazy { StoryPlayerUiComponentHolder.get() }
    private val appComponentApi by lazy { AppComponentHolder.get() }

    /**
     * First read when initTabsIndicator touches data in onCreate. A missing extra makes
     * requireNonNull throw NullPointerException with this message, so the screen fails to open.
     */
    private val notificationsVersion: NotificationVersionLocalView by lazy {
        Objects.requireNonNull(
            intent.getParcelableExtra<NotificationVersionLocalView>(KEY_NOTIFICATION_VERSION),
            "Reading null Parcelable extra \"$KEY_NOTIFICATION_VERSION\" exception"
        )
    }

    companion object {
        /**
         * This is the entry point that supplies the version, as a parcelable extra.
         */
        fun start(context: Context, notificationsVersion: NotificationVersionLocalView) {
            val intent = createIntent(NotificationsActivity::class.java)
            intent.putExtra(KEY_NOTIFICATION_VERSION, notificationsVersion)
            context.startActivity(intent)
        }
    }

    /**
     * Both items and their pages share this one delegate. An event of any type not listed falls
     * through the when and does nothing.
     */
    private var viewClickDelegate = object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            when (eventContext) {
                is NotificationStoryPostViewData -> {
                    showMoment(eventContext)
                }
                is PostKeyViewData -> {
                    showPost(eventContext)
                }
                is NotificationViewEvents.ShowProfile -> {
                    presenter.onShowProfileClicked(eventContext.channelKey)
                }
                is NotificationsActivityFollowingViewItemViewHolder.OnFollowStatusChanged -> {
                    // Only the follow statuses that showFollowedUserMessage handles produce a
                    // snackbar.
                    showFollowedUserMessage(
                        eventContext.followStatus,
                        eventContext.userName,
                        eventContext.userKey
                    )
                }
            }
        }
    }

    /**
     * Both items share one version and one delegate. The order in data puts Activity at page 0 and
     * Requests at page 1, and setSelectPage (through indexOf) and onPageSelected (through
     * data[position]) depend on that order.
     */
    private val activityItem: NotificationItem.ActivityItem by lazy {
        NotificationItem.ActivityItem(notificationsVersion, viewClickDelegate)
    }
    private val requestItem: NotificationItem.RequestItem by lazy {
        NotificationItem.RequestItem(notificationsVersion, viewClickDelegate)
    }

    private val data: List<NotificationItem> by lazy { listOf(activityItem, requestItem) }

    /**
     * The adapter receives the item list once, when it is first created.
     */
    private val notificationsActivityAdapter: NotificationsAdapter by lazy {
        NotificationsAdapter().apply {
            setItems(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before presenter.attach, because the lateinit presenter is unset
        // until then.
        appComponentApi.inject(this)

        binding.toolbar.setCloseCallback {
            finish()
        }

        initTabsIndicator()
        initViewPager()
        // Activity is marked by hand because it is data's first entry.
        setSelectedTabIndicator(activityItem)

        binding.notificationActivityView.setOnClickListener { setSelectPage(activityItem) }
        binding.notificationRequestView.setOnClickListener { setSelectPage(requestItem) }

        presenter.attach(this)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Gives each tab its title with a count of 0 until updateNotificationsStats supplies real
     * numbers. A tab is filled only when an item of its type is in data.
     */
    private fun initTabsIndicator() {
        for (item in data) {
            if (item is NotificationItem.RequestItem) {
                binding.notificationRequestView.populate(
                    NotificationTabItemViewModel(getString(R.string.main_notifications_requests_title), 0)
                )
            } else if (item is NotificationItem.ActivityItem) {
                binding.notificationActivityView.populate(
                    NotificationTabItemViewModel(getString(R.string.main_notifications_activity_title), 0)
                )
            }
        }
    }

    /**
     * Uses the same type-to-tab mapping as initTabsIndicator. requestsCount goes to the Requests
     * tab and activitiesCount to the Activity tab.
     */
    override fun updateNotificationsStats(notificationLocalStat: NotificationLocalStat) {
        for (item in data) {
            if (item is NotificationItem.RequestItem) {
                binding.notificationRequestView.populate(
                    NotificationTabItemViewModel(
                        getString(R.string.main_notifications_requests_title),
                        notificationLocalStat.requestsCount
                    )
                )
            } else if (item is NotificationItem.ActivityItem) {
                binding.notificationActivityView.populate(
                    NotificationTabItemViewModel(
                        getString(R.string.main_notifications_activity_title),
                        notificationLocalStat.activitiesCount
                    )
                )
            }
        }
    }

    /**
     * The tab is marked before the pager moves. For example, tapping Requests marks it and then
     * sets currentItem to indexOf = 1. If the page changes, onPageSelected marks the same tab
     * again, which is harmless because clearSelected runs first.
     */
    private fun setSelectPage(notificationItem: NotificationItem) {
        setSelectedTabIndicator(notificationItem)
        binding.viewPager.currentItem = data.indexOf(notificationItem)
    }

    private fun initViewPager() {
        binding.viewPager.apply {
            adapter = notificationsActivityAdapter
            // With only two pages, a limit of 1 keeps the other page built while one is shown.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The position indexes data directly, so the adapter's page count must not
                    // exceed data's size.
                    val item = data[position]
                    setSelectedTabIndicator(item)
                }
            })
        }
    }

    private fun setSelectedTabIndicator(notificationItem: NotificationItem) {
        // Clearing both tabs first leaves at most one selected.
        clearSelected()
        if (notificationItem is NotificationItem.ActivityItem) {
            binding.notificationActivityView.isSelected = true
        } else if (notificationItem is NotificationItem.RequestItem) {
            binding.notificationRequestView.isSelected = true
        }
    }

    private fun clearSelected() {
        binding.notificationActivityView.isSelected = false
        binding.notificationRequestView.isSelected = false
    }

    private fun showPost(data: PostKeyViewData) {
        SinglePostActivity.start(

            context = this@NotificationsActivity,
            postKey = data.postKey,
            singlePostOpeningSource = SinglePostOpeningSource.NOTIFICATION
        )
    }

    private fun showMoment(data: NotificationStoryPostViewData) {
        // Ignores the click while the window lacks focus, so no player is launched.
        if (!hasWindowFocus()) return
        val imageView = data.viewData
        val item = data.contextData
        // The post key is the transition name, and a missing corner radius becomes 0f.
        val transitionData = StoryTransitionDataImpl(
            transitionName = item.postDataView.postKey,
            imageEntity = imageView.imagePreview,
            cornerRadius = imageView.cornerRadius ?: 0f,
        )
        // Gives the tapped image the same transition name as transitionData before the story
        // player is launched for that single post key.
        imageView.imageView.transitionName = transitionData.transitionName
        storyPlayerApi
            .storyPlayerLauncher
            .launchStoryPlayer(
                this,
                StoriesRequest.SingleMoment(
                    MomentsSourceFactoryRequest.SingleMoment(item.postDataView.postKey)
                )
            )
    }

    /**
     * Only FOLLOWING and FOLLOW_REQUESTED build a message; any other status returns before a
     * snackbar is shown. The snackbar appears at the top, and its button asks the presenter to
     * open the user's profile, with userKey wrapped as a UserChannelKey.
     */
    private fun showFollowedUserMessage(followStatus: FollowStatus, userName: String, userKey: String) {
        val message = when (followStatus) {
            FollowStatus.FOLLOWING -> getString(R.string.toast_followed_user, userName)
            FollowStatus.FOLLOW_REQUESTED -> getString(R.string.toast_follow_request_sent, userName)
            else -> return
        }
        binding.root.showSnackBar(
            this,
            message,
            buttonAction = { presenter.onShowProfileClicked(UserChannelKey(userKey)) },
            gravity = Gravity.TOP
        )
    }
}
