/*
 * Names a reducer that folds hotspot data changes into a list of hotspots, adding no members of
 * its own.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots

import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.data_holder.DataReducer

interface HotspotsReducer : DataReducer<List<Hotspot>, HotspotDataChange>
