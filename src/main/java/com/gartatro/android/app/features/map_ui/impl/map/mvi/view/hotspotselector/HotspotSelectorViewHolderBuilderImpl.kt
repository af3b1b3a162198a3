/*
 * Supplies the two view holders the hotspot selector's bottom sheet uses: one for hotspot rows,
 * which gets the view event delegate, and one for border rows, which needs only the context.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector

import android.content.Context
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.adapter.HotspotBottomSheetItemBorderViewHolder
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.adapter.HotspotBottomSheetItemViewHolder
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItemViewHolder
import javax.inject.Inject

class HotspotSelectorViewHolderBuilderImpl @Inject constructor() : HotspotSelectorViewHolderBuilder {
    /**
     * The cast widens each holder to the BottomSheetItem type so both fit one list; because
     * generics are erased, it is not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(
        context: Context,
        viewEventDelegate: ViewEventDelegate,
    ): List<BottomSheetItemViewHolder<BottomSheetItem>> =
        listOf(
            HotspotBottomSheetItemViewHolder(context, viewEventDelegate),
            HotspotBottomSheetItemBorderViewHolder(context),
        ).map { it as BottomSheetItemViewHolder<BottomSheetItem> }
}
