/*
 * Coroutine-based counterpart of MomentsSource. It has the same holder and pager shape, but both
 * are exposed through the coroutines wrapper types.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.coroutines_wrapper.DataHolderCoroutines
import com.gartatro.android.coroutines_wrapper.DataPagerCoroutines

interface MomentsSourceCoroutines {
    val dataHolder: DataHolderCoroutines<List<MomentItem>, MomentsDataChanged>
    val dataPager: DataPagerCoroutines
}
