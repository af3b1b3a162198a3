/*
 * Names a mediator that takes hotspot data changes and yields hotspot mediator data as its result;
 * it declares nothing beyond the generic interface.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots

import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.app.features.map_domain.domain.HotspotMediatorData
import com.gartatro.android.data_holder.impl.DataMediatorWithResult

interface HotspotsRemoteMediator : DataMediatorWithResult<HotspotDataChange, HotspotMediatorData>
