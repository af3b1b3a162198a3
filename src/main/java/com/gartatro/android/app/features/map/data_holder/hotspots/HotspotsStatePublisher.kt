/*
 * Names a state publisher emitting lists of hotspots, adding no members.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots

import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.data_pager.DataStatePublisher

interface HotspotsStatePublisher : DataStatePublisher<List<Hotspot>>
