/*
 * Specializes the generic data pager for lists of moment items. It adds no behavior of its own and
 * only hands the moments repository and state publisher to the base pager.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepository
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.data_pager.impl.DataPagerImpl

internal class MomentsDataPagerImpl(
    momentsRepository: MomentsRepository,
    momentsDataStatePublisher: MomentsDataStatePublisher
) : DataPagerImpl<List<MomentItem>>(momentsRepository, momentsDataStatePublisher)
