/*
 * Declares the presenter calls StoriesFragment makes: refresh, page selection and scrolling with
 * the pager offset, child next and previous story events, and tab visibility.
 */
package com.gartatro.android.app.features.home.stories

import com.gartatro.android.common.generic.GenericPresenter

interface StoriesPresenter : GenericPresenter<StoriesView> {
    fun onRefreshStories()
    fun onPageSelectionChanged(position: Int, offset: Int)
    fun onPageScrolled(position: Int, positionOffset: Float, viewPagerOffset: Int)
    fun onNextStory()
    fun onPreviousStory()
    fun onParentVisibilityChanged(visible: Boolean)
}
