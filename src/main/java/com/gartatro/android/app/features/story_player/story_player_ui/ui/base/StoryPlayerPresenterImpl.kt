/*
 * Drives a story player view from a paged stories source chosen by the request. On attach it
 * refreshes the source if it holds nothing, then observes the story list. The first list positions
 * the view on the story whose id matches the request's user key, paging further until that story
 * appears; later lists only re-render. Navigation callbacks move the view forward or back, closing
 * it past the last story. Each shown position updates currentStory and may trigger the next page.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base

import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.isNone
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

const val VIEW_PAGER_OFFSET = 2

class StoryPlayerPresenterImpl @AssistedInject constructor(
    @Assisted private val storiesRequest: StoriesRequest,
    storyPlayerUiInteractor: StoryPlayerUiInteractor,
    override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<StoryPlayerView>(), StoryPlayerPresenter, RxContext {
    override val rxDisposables = disposables

    private val storySource: StoriesSource = storyPlayerUiInteractor.getStoriesSource(storiesRequest)
    /**
     * Null for request kinds other than the three listed, so the first load then starts at index
     * 0.
     */
    private val initialStoryKey = when (storiesRequest) {
        is StoriesRequest.Collection -> storiesRequest.userKey
        is StoriesRequest.Trending -> storiesRequest.userKey
        is StoriesRequest.Following -> storiesRequest.userKey
        else -> null
    }
    private var currentStory = 0


    /**
     * While true, every emitted list repeats the key search; it turns false only once a list has
     * been shown and positioned.
     */
    private var firstTimeLoad = true
    private var stories: List<StoryItem> = emptyList()
    private var lastStoryIndexLoaded: Int = 0

    override fun onAttached() {
        loadStories()
    }

    override fun onNextStory() {
        val newIndex = currentStory + 1
        // Past the last loaded story the player closes rather than waiting for another page.
        if (newIndex >= stories.size) {
            view?.finishWithAnim()
        } else {
            view?.showStory(newIndex)
        }
    }

    override fun onPreviousStory() {
        val previousIndex = currentStory - 1
        // Clamps at the first story, so going back from index 0 shows index 0 again.
        val selectedIndex = if (previousIndex < 0) 0 else previousIndex
        view?.showStory(selectedIndex)
    }

    override fun onStoryShown(position: Int) {
        currentStory = position
        checkLoadNextPage(position)
    }

    private fun loadStories() {
        launch(
            storySource.dataHolder.observeOptional()
                .take(1).map { it.isNone },
            onNext = { isEmpty ->
                if (isEmpty) {
                    // Only the holder's first value is checked, so this refresh runs at most once
                    // per load and only when nothing is cached.
                    launch(storySource.dataPager.refresh())
                }
            }
        )

        // distinctUntilChanged drops an emission equal to the previous list, so an unchanged list
        // is not re-rendered.
        launch(
            storySource.dataHolder.observe()
                .distinctUntilChanged(),
            onSubscribe = {},
            onNext = { list ->
                stories = list
                lastStoryIndexLoaded = stories.size
                if (firstTimeLoad) {
                    val selectedIndex = list.indexOfFirst { storyItem ->
                        storyItem.storyId == initialStoryKey
                    }
                    if (selectedIndex < 0 && initialStoryKey != null) {
                        // The key's story is not loaded yet; findStory requests another page, and
                        // the resulting emission re-enters this branch.
                        findStory(list)
                    } else {
                        view?.showStories(stories,storiesRequest)
                        view?.apply {
                            val shownIndex = if (selectedIndex < 0) 0 else selectedIndex
                            currentStory = shownIndex
                            showSpecificStory(shownIndex)
                        }
                        // Prefetches right away in case the starting story is already near the end
                        // of the loaded list.
                        checkLoadNextPage(if (selectedIndex < 0) 0 else selectedIndex)
                        firstTimeLoad = false
                    }
                } else {
                    view?.showStories(stories, storiesRequest)
                }
            },
            onError = {},
            onComplete = {}
        )
    }

    private fun findStory(stories: List<StoryItem>) {
        // Counts matching stories; zero means the key's story has not been loaded yet.
        val selectedIndex = stories.count { storyItem ->
            storyItem.storyId == initialStoryKey
        }
        if (selectedIndex == 0) {
            launch(storySource.dataPager.loadNextPage())
        }
    }

    private fun checkLoadNextPage(currentPosition: Int) {
        // Loads when the position is within VIEW_PAGER_OFFSET + 1 of the end: with 10 stories,
        // position 7 gives 7+2+1 = 10 >= 10 and loads, while position 6 gives 9 and does not.
        if (currentPosition.plus(VIEW_PAGER_OFFSET)
                .plus(1) >= stories.size
        ) {
            launch(storySource.dataPager.loadNextPage())
        }
    }

    override fun closeStoryPlayer() {
        view?.close()
    }

    @AssistedFactory
    interface Factory : StoryPlayerPresenterFactory {
        override fun create(
            storiesRequest: StoriesRequest
        ): StoryPlayerPresenterImpl
    }
}
