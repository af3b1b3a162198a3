/*
 * Loads trending stories, turns them into pager items with the following-stories item always
 * first, and hands them to StoriesView. On attach it subscribes to the story source's data holder,
 * refreshes the pager only when the holder is empty, and asks for the next page as the user nears
 * the end. currentPage and followingStoriesPageIndex are updated from pager callbacks and control
 * playback, page height switching and the page transformer. isPageTransformerSet limits
 * transformer calls on the view to actual state changes.
 */
package com.gartatro.android.app.features.home.stories

import com.gartatro.android.app.features.home.stories.adapter.PagerItem
import com.gartatro.android.app.features.home.stories.adapter.PagerItem.FollowingStoriesPagerItem
import com.gartatro.android.app.features.home.stories.adapter.PagerItem.StoryPagerItem
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshPublisher
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.isNone
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class StoriesPresenterImpl @Inject constructor(
    private val childFragmentRefreshPublisher: ChildFragmentRefreshPublisher,
    storyPlayerUiInteractor: StoryPlayerUiInteractor,
    override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<StoriesView>(), StoriesPresenter, RxContext {
    override val rxDisposables: CompositeDisposable = disposables

    /**
     * Shared by the story source and every StoryPagerItem built in handleStories.
     */
    private val storiesRequest = StoriesRequest.Trending(filterOutViewed24h = true)
    private val storySource = storyPlayerUiInteractor.getStoriesSource(storiesRequest)

    /**
     * Null until the first handleStories. While null, onPageSelectionChanged skips height
     * switching and onPageScrolled always enables the transformer; handleStories sets it to 0
     * because the following item leads the list.
     */
    private var followingStoriesPageIndex: Int? = null
    private var pagerItems: List<PagerItem> = listOf()
    private var stories: List<StoryItem> = listOf()

    /**
     * Last selected pager position, counting the following page as 0; pause, resume and restart
     * all act on it.
     */
    private var currentPage = 0
    private var isPageTransformerSet = false

    /**
     * The view gets the progress indicator and a list holding only the following item before any
     * stories arrive.
     */
    override fun onAttached() {
        super.onAttached()
        view?.showProgress()
        loadStories()
        showFollowingStories()
    }

    private fun showFollowingStories() {
        view?.let {
            pagerItems = listOf(FollowingStoriesPagerItem)
            it.showStories(pagerItems)
        }
    }

    private fun loadStories() {
        // One-shot check: only an empty holder triggers a refresh, so existing data is shown
        // without refetching.
        storySource.dataHolder
            .observeOptional()
            .take(1)
            .map { it.isNone }
            .launch(onNext = { isNone ->
                if (isNone) {
                    storySource.dataPager
                        .refresh()
                        .launch()
                }
            })

        // After that, every distinct list emitted rebuilds the pager through handleStories.
        storySource.dataHolder
            .observe()
            .distinctUntilChanged()
            .launch(onNext = ::handleStories)
    }

    /**
     * For example, three stories give four pager items, with following at 0 and stories at 1 to 3.
     * No stories give just the following item, which is then sized to its content.
     */
    private fun handleStories(storiesItems: List<StoryItem>) {
        val stories = mutableListOf<PagerItem>(FollowingStoriesPagerItem)
        storiesItems.forEach {
            stories.add(StoryPagerItem(it.storyId, storiesRequest))
        }

        this.pagerItems = stories
        this.stories = storiesItems
        this.followingStoriesPageIndex = getFollowingStoriesPagerItemIndex()

        view?.hideProgress()
        view?.showStories(stories)

        if (stories.count() == 1) view?.setPageWrapContent(0)
    }

    /**
     * Takes one distinct emission to rebuild the pager, refreshes the data pager and stops the
     * pull-to-refresh spinner when that completes, then tells child fragments the parent
     * refreshed.
     */
    override fun onRefreshStories() {
        //todo show progress until this request finished?
        storySource.dataHolder
            .observe()
            .distinctUntilChanged()
            .take(1)
            .launch(onNext = ::handleStories)

        storySource.dataPager
            .refresh()
            .launch(onComplete = {
                view?.hideRefreshProgress()
            })

        childFragmentRefreshPublisher.onParentRefreshed()
    }

    override fun onParentVisibilityChanged(visible: Boolean) {
        if (visible) {
            view?.resumeStoryPlayer(currentPage)
        } else {
            view?.pauseStoryPlayer(currentPage)
        }
    }

    /**
     * With offset 2 and following index 0, position 2 gives 0 and keeps wrap content, while
     * position 3 gives 1 and switches to match parent. Either way, the story at position becomes
     * current.
     */
    override fun onPageSelectionChanged(position: Int, offset: Int) {
        followingStoriesPageIndex?.let {
            if (position - offset <= it) view?.setPageWrapContent(it)
            else view?.setPageMatchParent(it)
        }
        onStoryShown(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, viewPagerOffset: Int) {
        // A zero offset means the pager has settled on a page, so the transformer state is left as
        // it is.
        if (positionOffset == 0F) return

        if (followingStoriesPageIndex == null) {
            setPageTransformer()
        } else if (position >= 1) { // page 0 holds the following stories
            setPageTransformer()
        } else {
            // When the following index is set, only position 0 reaches here, that is while
            // scrolling between the following page and the first story.
            removePageTransformer(position)
        }
    }

    private fun setPageTransformer() {
        if (!isPageTransformerSet) {
            view?.setPageTransformer()
            isPageTransformerSet = true
        }
    }

    private fun removePageTransformer(position: Int) {
        if (isPageTransformerSet) {
            view?.removePageTransformer(position)
            isPageTransformerSet = false
        }
    }

    private fun onStoryShown(position: Int) {
        currentPage = position

        checkLoadNextPage(position)
    }

    /**
     * stories counts only loaded stories, while positions include the following page. With 5
     * stories, selecting position 2 gives loadIndex 4, and 4 + 1 >= 5 requests the next page; with
     * no stories, every selection requests one.
     */
    private fun checkLoadNextPage(currentPosition: Int) {
        val itemsBeforeToShowLoading = 2
        val loadIndex = currentPosition + itemsBeforeToShowLoading
        if (loadIndex + 1 >= stories.count()) {
            storySource.dataPager
                .loadNextPage()
                .launch()
        }
    }

    /**
     * Both next and previous restart the story at currentPage rather than moving the pager.
     */
    override fun onNextStory() {
        view?.restartStory(currentPage)
    }

    override fun onPreviousStory() {
        view?.restartStory(currentPage)
    }

    /**
     * First index of the following item, or null if the list lacks it.
     */
    private fun getFollowingStoriesPagerItemIndex(): Int? {
        pagerItems.forEachIndexed { index, pagerItem ->
            if (pagerItem is FollowingStoriesPagerItem) {
                return index
            }
        }
        return null
    }
}
