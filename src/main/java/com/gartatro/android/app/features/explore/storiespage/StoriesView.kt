/*
 * Defines what the stories presenter calls on the view: it replaces the whole grid, or marks one
 * channel's thumbnail as viewed.
 */
package com.gartatro.android.app.features.explore.storiespage

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface StoriesView : GenericView {

    fun updateMomentViewedState(
        channelKey: String,
        viewed: Boolean
    )

    fun showStoriesContent(storiesContent: List<FlexGridItem>)
}
