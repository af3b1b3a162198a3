/*
 * Defines a single header entry for the flex grid list, whose identity and content checks used in
 * list diffing depend only on its type.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

internal object MapSearchHotspotsHeaderItem : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean {
        return other is MapSearchHotspotsHeaderItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other == this
    }
}
