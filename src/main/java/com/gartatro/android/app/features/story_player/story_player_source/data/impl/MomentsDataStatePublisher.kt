/*
 * Narrows the generic data state publisher to lists of moment items, so moments code can inject a
 * dedicated type.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.data_pager.DataStatePublisher

interface MomentsDataStatePublisher : DataStatePublisher<List<MomentItem>>
