/*
 * Names a reducer that folds hotspot mediator data into a list of hotspots, adding no members.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots

import com.gartatro.android.app.features.map_domain.domain.HotspotMediatorData
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.data_holder.DataReducer

interface HotspotsMediatorResultReducer : DataReducer<List<Hotspot>, HotspotMediatorData>
