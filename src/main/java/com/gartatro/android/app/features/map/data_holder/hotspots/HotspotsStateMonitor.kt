/*
 * Names a state monitor observing a list of hotspots, with no members of its own.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots

import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.data_holder.DataStateMonitor

interface HotspotsStateMonitor : DataStateMonitor<List<Hotspot>>
