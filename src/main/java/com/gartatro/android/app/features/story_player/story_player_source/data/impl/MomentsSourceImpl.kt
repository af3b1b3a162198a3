package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSource
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_pager.DataPager

/**
 * Immutable pairing of a moment data holder with its pager. As a data class, two instances are
 * equal when both components are equal.
 */
internal data class MomentsSourceImpl(
    override val dataHolder: DataHolder<List<MomentItem>, MomentsDataChanged>,
    override val dataPager: DataPager
) : MomentsSource
