/*
 * Names a page repository whose data is a list of hotspots.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots

import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.data_pager.DataPageRepository

interface HotspotsRepository : DataPageRepository<List<Hotspot>>
