/*
 * Binds the default list-state manager to moment items and exposes it as a moments data state
 * manager, adding no members.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.data_pager.impl.DefaultDataStateListManagerImpl
import javax.inject.Inject

internal class MomentsDataStateManagerImpl @Inject constructor() :
    DefaultDataStateListManagerImpl<MomentItem>(), MomentsDataStateManager
