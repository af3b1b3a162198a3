/*
 * Defines the callbacks the presenter drives: the trending label toggle, built grid items, and
 * navigation to the story player or story creation.
 */
package com.gartatro.android.app.features.home.stories.followingstories

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface FollowingStoriesView : GenericView {
    fun setTrendingStoriesLabelVisibility(visible: Boolean)
    fun showContent(content: List<FlexGridItem>)
    fun openStoryPlayer(storyId: String)
    fun openAddStoryScreen()
}
