/*
 * Local mediator for hotspots, made wholly from the generic default local mediator using the
 * hotspot list and change types. The hotspots reducer is passed first, and the state manager fills
 * both of the next two constructor slots.
 */
package com.gartatro.android.app.features.map.data_holder.impl

import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsLocalMediator
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsReducer
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsStateManager
import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.data_holder.impl.DefaultLocalDataMediator

import javax.inject.Inject

class HotspotsLocalMediatorImpl @Inject constructor(
    hotspotsStateManager: HotspotsStateManager,
    hotspotsReducer: HotspotsReducer
) : DefaultLocalDataMediator<List<Hotspot>, HotspotDataChange>(
    hotspotsReducer,
    hotspotsStateManager,
    hotspotsStateManager
), HotspotsLocalMediator
