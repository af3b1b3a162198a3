/*
 * Marker type for any entry that a bottom sheet can render.
 */
package com.gartatro.android.common_views.bottom_sheet.viewholders

interface BottomSheetItem
