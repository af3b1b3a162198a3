/*
 * Callbacks the home presenter drives: fragment and pager setup, scroll start and end, and tab
 * animations. Each animation takes source and target positions, with a weight for each.
 */
package com.gartatro.android.app.features.home

import com.gartatro.android.common.generic.GenericView

interface HomeView : GenericView {
    fun initViewPager()
    fun setUpFragments(storiesSectionEnabled: Boolean)
    fun onPageScrollStarted()
    fun onPageScrollFinished()
    fun animateTabLayoutBackground(positionFrom: Int, positionTo: Int, positionFromOffset: Float, positionToOffset: Float)
    fun animateTabLayoutText(positionFrom: Int, positionTo: Int, positionFromOffset: Float, positionToOffset: Float)
    fun animateTabMenuIcon(positionFrom: Int, positionTo: Int, positionFromOffset: Float, positionToOffset: Float)
    fun showIndicator()
    fun hideIndicator()
    fun restoreStatusBar()
}
