/*
 * The single plain header row as a FlexGridItem object, equal in identity and content only to
 * itself.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

internal object MapSearchHeaderItem : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        return other is MapSearchHeaderItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other == this
    }
}
