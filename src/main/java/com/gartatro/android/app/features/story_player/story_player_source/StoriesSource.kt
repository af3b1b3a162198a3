/*
 * Pairs a holder of the story list, changed through StoriesDataChange, with a pager for the same
 * source.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_pager.DataPager

interface StoriesSource {

    val dataHolder: DataHolder<List<StoryItem>, StoriesDataChange>

    val dataPager: DataPager

}
