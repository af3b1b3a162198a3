/*
 * Supplies the hotspot state manager by reusing the generic list state manager for hotspots,
 * adding no behaviour of its own.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots

import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.data_pager.impl.DefaultDataStateListManagerImpl

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class HotspotsStateManagerImpl @Inject constructor() : DefaultDataStateListManagerImpl<Hotspot>(),
    HotspotsStateManager
