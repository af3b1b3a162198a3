/*
 * Narrows the generic data state monitor to lists of moment items, so the moments feature has its
 * own type.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.data_holder.DataStateMonitor

interface MomentsDataStateMonitor : DataStateMonitor<List<MomentItem>>
