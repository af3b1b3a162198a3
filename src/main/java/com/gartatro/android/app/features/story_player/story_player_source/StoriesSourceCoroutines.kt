/*
 * Coroutine counterpart of StoriesSource: the story list and change types stay the same, but the
 * holder and pager are the coroutine wrapper types.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.coroutines_wrapper.DataHolderCoroutines
import com.gartatro.android.coroutines_wrapper.DataPagerCoroutines

interface StoriesSourceCoroutines {

    val dataHolder: DataHolderCoroutines<List<StoryItem>, StoriesDataChange>

    val dataPager: DataPagerCoroutines

}
