/*
 * Holds one selectable hotspot row for a bottom sheet; its key identifies the hotspot when the row
 * is clicked.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.adapter

import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

data class HotspotBottomSheetItem(val key: String, val label: String, val icon: String) :
    BottomSheetItem
