/*
 * Names a data mediator specialised to hotspot data changes, with no members of its own.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots

import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.data_holder.DataMediator

interface HotspotsLocalMediator : DataMediator<HotspotDataChange>
