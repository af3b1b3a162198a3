/*
 * Presenter contract for FollowingStoriesView that also takes paging callbacks and handles opening
 * a story or the create-story screen.
 */
package com.gartatro.android.app.features.home.stories.followingstories

import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback

interface FollowingStoriesPresenter : GenericPresenter<FollowingStoriesView>, DataPagerCallback {

    fun onOpenStory(storyId: String)

    fun onOpenCreateStoryScreen()
}
