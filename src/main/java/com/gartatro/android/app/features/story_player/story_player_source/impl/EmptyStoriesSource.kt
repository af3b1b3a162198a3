package com.gartatro.android.app.features.story_player.story_player_source.impl

import com.gartatro.android.app.features.story_player.story_player_source.StoriesDataChange
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder.impl.EmptyDataHolder
import com.gartatro.android.data_pager.DataPager
import com.gartatro.android.data_pager.impl.EmptyDataPager

/**
 * Used where no stories can be shown: the holder always holds an empty list, and the pager is an
 * EmptyDataPager.
 */
class EmptyStoriesSource : StoriesSource {
    override val dataHolder: DataHolder<List<StoryItem>, StoriesDataChange> =
        EmptyDataHolder(emptyList<StoryItem>().toOptional())
    override val dataPager: DataPager = EmptyDataPager()
}
