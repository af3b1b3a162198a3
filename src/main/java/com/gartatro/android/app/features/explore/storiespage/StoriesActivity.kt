/*
 * Shows trending stories as a paged grid screen built on GartatroListActivity.
 * StoriesPresenterImpl is created lazily from the story source factory, attached in onCreate and
 * detached in onDestroy, and it drives the view through StoriesView callbacks such as
 * showStoriesContent and updateMomentViewedState. Scrolling feeds DataPagerRecyclerScrollListener,
 * which reports to the presenter as its paging callback, and pull-to-refresh reaches the presenter
 * through refreshContent. A tap on a moment cell comes back through viewClickDelegate and opens
 * the story player for that story.
 */
package com.gartatro.android.app.features.explore.storiespage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.vieweventdelegates.MomentsStoryViewData
import com.gartatro.android.app.databinding.StoriesActivityBinding
import com.gartatro.android.app.features.mapcontent.delegates.MapMomentItem
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceComponentHolder
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.storyplayer.base.StoryTransitionDataImpl
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GridMarginItemDecoration
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.common_ui.generic.GartatroListActivity
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.android.app.features.home.channels.domain.impl.ChannelsActionMonitorImpl

class StoriesActivity : GartatroListActivity<StoriesActivityBinding>(), StoriesView {
    private var dataPagerRecyclerScrollListener: DataPagerRecyclerScrollListener? = null
    /**
     * Lazy, so the first use builds it: either the scroll listener in initListView or attach in
     * onCreate. The later-declared storyPlayerSourceApi and coreApi are also lazy and are resolved
     * at that same moment.
     */
    private val presenter: StoriesPresenter by lazy {
        StoriesPresenterImpl(
            storyPlayerSourceApi.storiesSourceFactory,
            SchedulersProviderImpl(),
            ChannelsActionMonitorImpl(coreApi.appContextProvider)
        )
    }
    /**
     * Only MomentsStoryViewData events are handled; any other event context is ignored.
     */
    private val viewClickDelegate = object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            when (eventContext) {
                is MomentsStoryViewData -> openTrendingStories(eventContext)
            }

        }
    }
    /**
     * Must stay below viewClickDelegate. Property initializers run top to bottom, so moving it
     * above would hand the adapter a delegate that is still null.
     */
    private val adapter: StoriesContentAdapter = StoriesContentAdapter(viewClickDelegate)

    override fun getAdapter(): StoriesContentAdapter = adapter

    override val bindingInflater: (LayoutInflater) -> StoriesActivityBinding =
        StoriesActivityBinding::inflate

    private val storyPlayerApi: StoryPlayerUiApi by lazy {
        StoryPlayerUiComponentHolder.get()
    }
    private val storyPlayerSourceApi: StoryPlayerSourceApi by lazy {
        StoryPlayerSourceComponentHolder.get()
    }

    override fun titleResId(): Int =
        R.string.main_explore_section_trending_stories_title

    override fun initListView() {
        super.initListView()
        recycler?.apply {

            // The predicate limits the grid margins to MapMomentItem cells.
            addItemDecoration(
                GridMarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.moment_in_grid_view_btw_margin),
                    resources.getDimensionPixelSize(R.dimen.moment_in_grid_view_start_end_margin),
                ) { it is MapMomentItem }
            )

            dataPagerRecyclerScrollListener = DataPagerRecyclerScrollListener(presenter)
            // The !! cannot fail here because the field was assigned on the line above.
            addOnScrollListener(dataPagerRecyclerScrollListener!!)
        }
    }

    override fun hideProgress() {
        super<GartatroListActivity>.hideProgress()
        dataPagerRecyclerScrollListener?.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        presenter.attach(this)
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling into this view before
        // the activity's own teardown runs.
        presenter.detach()
        super.onDestroy()
    }

    override fun showStoriesContent(storiesContent: List<FlexGridItem>) {
        showContent(storiesContent)
    }

    private val coreApi: CoreApi by lazy {
        CoreComponentHolder.get()
    }

    /**
     * Returns early when the story id is null, so nothing is set and nothing is launched; note
     * that the ?: return sits inside the constructor arguments. Otherwise the tapped image gets
     * the transition name from StoryTransitionDataImpl, with a missing corner radius taken as 0f.
     * The player then opens with a Trending request for that id.
     */
    private fun openTrendingStories(data: MomentsStoryViewData) {
        val viewData = data.viewData
        val contextData = data.contextData
        viewData.imageView.transitionName = StoryTransitionDataImpl(
            transitionName = contextData.storyId ?: return,
            imageEntity = viewData.imagePreview,
            cornerRadius = viewData.cornerRadius ?: 0f
        ).transitionName
        contextData.storyId?.let { storyId ->
            storyPlayerApi.storyPlayerLauncher.launchStoryPlayer(
                this,
                StoriesRequest.Trending(storyId)
            )
        }
    }

    override fun refreshContent() {
        presenter.onRefreshContent()
    }

    /**
     * The channelKey matches items through userInfo.userId, which StoriesContentManager fills with
     * the channel key.
     */
    override fun updateMomentViewedState(channelKey: String, viewed: Boolean) {
        updateMoment(channelKey) { it.moment.isViewed = viewed }
    }

    /**
     * Changes matching items in place. The predicate returns true for each item whose user id
     * equals the key after running the updater on it, and false for every other item.
     */
    private fun updateMoment(channelKey: String, updater: (MapMomentItem) -> Unit) {
        adapter.updateItem {
            when {
                it is MapMomentItem && it.moment.userInfo.userId == channelKey -> {
                    updater(it)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * These overrides hand the base list activity its views from the bound layout.
     */
    override fun getProgressStub(): ViewStub = binding.listLayout.progressViewStub
    override fun getToolbar(): View = binding.toolbar
    override fun getSwipeRefreshView(): SwipeRefreshLayout = binding.listLayout.swipeRefreshView
    override fun getRecyclerView(): RecyclerView = binding.listLayout.recyclerView
    override fun getBackToTopView(): View = binding.gartatroBackToTopView
}
