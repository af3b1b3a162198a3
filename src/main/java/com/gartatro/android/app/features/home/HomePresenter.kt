/*
 * Presenter contract for the home screen, receiving tab selection, pager scroll and page selection
 * events, plus requests to show or hide the new posts or stories indicator.
 */
package com.gartatro.android.app.features.home

import com.gartatro.android.common.generic.GenericPresenter

interface HomePresenter : GenericPresenter<HomeView> {
    fun onHomeTabSelectionChanged(isHomeTabSelected: Boolean)
    fun onPageScrolled(position: Int, positionOffset: Float)
    fun notifyPageSelected(selectedPage: HomePage)
    fun onPageSelectionChanged(selectedPage: HomePage, changeReason: PageChangeReason)
    fun onShowPostsStoriesIndicatorRequested()
    fun onHidePostsStoriesIndicatorRequested()
}
