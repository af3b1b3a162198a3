/*
 * List item wrapping one SuggestedPlace.
 */
package com.gartatro.android.app.features.search.delegates

import com.gartatro.android.app.features.search.SuggestedPlace
import com.gartatro.android.common.recyclerview.GenericItem

data class SuggestedPlaceItem(
    val place: SuggestedPlace
) : GenericItem() {

    override fun isTheSame(other: GenericItem): Boolean {
        // Rows match by place id, and content is equal only under data-class equality of the
        // wrapped places.
        return other is SuggestedPlaceItem && place.id == other.place.id
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return this == other
    }
}
