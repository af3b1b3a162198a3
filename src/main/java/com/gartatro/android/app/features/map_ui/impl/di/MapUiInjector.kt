/*
 * Lists the fragments that the map UI component can fill with dependencies. A fragment passes
 * itself to the matching inject overload, and Dagger sets its @Inject members from the component's
 * bindings. The call must happen before the fragment reads any of those members.
 */
package com.gartatro.android.app.features.map_ui.impl.di

import com.gartatro.android.app.features.map_ui.fragment.MapFragment
import com.gartatro.android.app.features.map_ui.impl.active_channels.fragment.ActiveChannelsListFragment
import com.gartatro.android.app.features.map_ui.impl.createhotspot.fragment.CreateHotspotFragment
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.fragment.FloatingPanelFragment
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.fragment.HotSpotPropertyEditorFragment
import com.gartatro.android.app.features.map_ui.impl.search.fragment.MapSearchFragment

/**
 * The overload is picked by the argument's static type, so a subclass passed as one of these types
 * gets only that type's members injected.
 */
@Suppress("TooManyFunctions")
interface MapUiInjector {

    fun inject(mapFragment: MapFragment)

    fun inject(floatingPanelFragment: FloatingPanelFragment)

    fun inject(activeChannelsListFragment: ActiveChannelsListFragment)

    fun inject(createHotspotFragment: CreateHotspotFragment)

    fun inject(hotSpotPropertyEditorFragment: HotSpotPropertyEditorFragment)

    fun inject(mapSearchFragment: MapSearchFragment)
}
