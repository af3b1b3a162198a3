/*
 * Reducer for moment-list changes. Its state is List<MomentItem>, which is the type the
 * MomentsSource data holder holds.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.data_holder.DataReducer

interface MomentsSourceDataReducer :
    DataReducer<List<MomentItem>, MomentsDataChanged>
