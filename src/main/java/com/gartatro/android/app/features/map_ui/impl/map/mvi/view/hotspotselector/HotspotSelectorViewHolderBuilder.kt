/*
 * Declares how the hotspot selector's bottom sheet view holders are created from a context and the
 * delegate that receives view events.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector

import android.content.Context
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItemViewHolder

interface HotspotSelectorViewHolderBuilder {
    fun create(context: Context, viewEventDelegate: ViewEventDelegate): List<BottomSheetItemViewHolder<BottomSheetItem>>
}
