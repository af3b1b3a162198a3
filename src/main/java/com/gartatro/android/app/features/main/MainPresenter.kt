/*
 * Main-screen presenter contract over MainView, covering page selection, bottom-tab visibility
 * from scroll distances, post-publishing actions and pause/resume.
 */
package com.gartatro.android.app.features.main

import com.gartatro.android.common.generic.GenericPresenter

interface MainPresenter: GenericPresenter<MainView> {
    fun onPageSelectionChanged(selectedPagePosition: Int)
    fun onPageReselected(selectedPagePosition: Int)
    fun onAddTabClicked()
    fun handleBottomTabsVisibility(
        distanceX: Float,
        distanceY: Float
    )
    fun resetLatestScrollOffsets()

    fun onCreateNewLocationChannelClicked()

    /**
     * Both publishing actions identify their post by its string id.
     */
    fun onCancelPostPublishingClicked(postId: String)
    fun onRetryPostPublishingClicked(postId: String)

    fun onPause()
    fun onResume()
}
