/*
 * Plain value pairing a story list data holder with its pager. As a data class, it compares by
 * these two references. StoriesSourceFactoryImpl builds one per cached request.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.StoriesDataChange
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_pager.DataPager

internal data class StoriesSourceImpl(
  override val dataHolder: DataHolder<List<StoryItem>, StoriesDataChange>,
  override val dataPager: DataPager
) : StoriesSource
