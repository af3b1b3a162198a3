/*
 * Binds the story-history button: a tap anywhere on the row sends a new ShowStoryHistoryData to
 * the view event delegate.
 */
package com.gartatro.android.app.features.profile.delegates

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class StoryHistoryButtonViewHolder(
    itemView: View,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<StoryHistoryButtonItem>(itemView) {

    /**
     * The item carries no data, so bind only sets the listener, replacing any listener from an
     * earlier bind.
     */
    override fun bind(item: StoryHistoryButtonItem, savedItemViewState: Bundle) {
        itemView.setOnClickListener {
            viewEventDelegate.onViewEvent(ShowStoryHistoryData())
        }
    }

    class ShowStoryHistoryData : ViewEventContext
}
