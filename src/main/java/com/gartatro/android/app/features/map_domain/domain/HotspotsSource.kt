/*
 * Pairs a data holder for the hotspot list, which accepts HotspotDataChange edits, with a data
 * pager; both are exposed by one source.
 */
package com.gartatro.android.app.features.map_domain.domain

import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.coroutines_wrapper.DataHolderCoroutines
import com.gartatro.android.coroutines_wrapper.DataPagerCoroutines

interface HotspotsSource {

    val dataHolder: DataHolderCoroutines<List<Hotspot>, HotspotDataChange>

    val dataPager: DataPagerCoroutines
}
