/*
 * Pairs a holder for the moment list, which is updated through MomentsDataChanged, with a
 * DataPager for the same source.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_pager.DataPager

interface MomentsSource {
    val dataHolder: DataHolder<List<MomentItem>, MomentsDataChanged>
    val dataPager: DataPager
}
