/*
 * Declares what the presenter drives on StoriesFragment: pager contents, refresh and loading
 * indicators, playback of the story at a page, the following page's height mode and the page
 * transformer.
 */
package com.gartatro.android.app.features.home.stories

import com.gartatro.android.app.features.home.stories.adapter.PagerItem
import com.gartatro.android.common.generic.GenericView

interface StoriesView : GenericView {
    fun showStories(stories: List<PagerItem>)
    fun hideRefreshProgress()
    override fun showProgress()
    override fun hideProgress()
    fun restartStory(currentStory: Int)

    fun pauseStoryPlayer(currentStory: Int)
    fun resumeStoryPlayer(currentStory: Int)
    fun setPageMatchParent(firstVisibleFragmentPosition: Int)
    fun setPageWrapContent(firstVisibleFragmentPosition: Int)
    fun setPageTransformer()
    fun removePageTransformer(position: Int)
}
