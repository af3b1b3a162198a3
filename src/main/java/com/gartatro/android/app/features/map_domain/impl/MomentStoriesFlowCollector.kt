/*
 * Reduces each incoming story item list to one nullable emission downstream: the list's first
 * item, or null when the list is empty.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import kotlinx.coroutines.flow.FlowCollector

class MomentStoriesFlowCollector(
    private val collector: FlowCollector<StoryItem?>,
) : FlowCollector<List<StoryItem>> {

    override suspend fun emit(value: List<StoryItem>) {
        var story= value.firstOrNull()
        story = if (story == null) {
            null
        } else {
            // Only the first item is checked: a list whose first item has size 0 emits null even
            // if later items are non-empty.
            if ((story.size) > 0) {
                story
            } else {
                null
            }
        }
        collector.emit(
            value = story,
        )
    }
}
