/*
 * Adapter delegate that claims every StoryHistoryButtonItem in the flex grid. It creates the
 * item's view holder from story_history_button_item_view and hands it the shared
 * ViewEventDelegate, so that taps reach the screen.
 */
package com.gartatro.android.app.features.profile.delegates

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class StoryHistoryButtonDelegate(private val viewEventDelegate: ViewEventDelegate) :
    FlexGridItemAdapterDelegate<StoryHistoryButtonItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): StoryHistoryButtonViewHolder {
        val view = inflate(R.layout.story_history_button_item_view, parent)
        return StoryHistoryButtonViewHolder(view, viewEventDelegate)
    }

    /**
     * Matching is by type alone; items and position are ignored.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ): Boolean {
        return item is StoryHistoryButtonItem
    }
}
