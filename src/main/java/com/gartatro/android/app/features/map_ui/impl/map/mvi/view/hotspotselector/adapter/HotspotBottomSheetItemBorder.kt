/*
 * Stateless singleton that marks a divider row among the bottom sheet's hotspot items.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.adapter

import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

object HotspotBottomSheetItemBorder : BottomSheetItem
