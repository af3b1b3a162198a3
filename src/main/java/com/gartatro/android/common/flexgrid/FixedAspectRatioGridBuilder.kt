/*
 * Lays fixed-aspect-ratio items out in rows. Each ratio is clamped to the range 2/3 to 4. Items
 * are grouped until adding the next one would push the row ratio past 2, or the row already holds
 * three items. The same list is returned, with its items changed in place.
 */
package com.gartatro.android.common.flexgrid

import com.gartatro.android.common.flexgrid.FlexGridItemLayoutWeight.Custom
import kotlin.math.max
import kotlin.math.min

private const val MAX_RATIO = 4.0

private const val MIN_RATIO = 2.0 / 3

private const val PREFERRED_ROW_RATIO = 2.0

private const val MAX_ROW_ITEMS = 3

// Clamps each item's ratio in place and packs items into rows, weighting each by its share of the row ratio
fun buildFixedAspectRatioItemsGrid(items: List<FixedAspectRatioGridItem>): List<FixedAspectRatioGridItem> {
    var row: MutableList<FixedAspectRatioGridItem> = ArrayList()
    var rowRatio = 0.0
    for (item: FixedAspectRatioGridItem in items) {
        item.aspectRatio = fixRatio(item)
        // Ratios 1.0, 0.8 and 1.5: the first two sum to 1.8, and adding 1.5 would give 3.3, so
        // that row closes with weights 200 and 160 spans out of 360.
        if (item.aspectRatio + rowRatio > PREFERRED_ROW_RATIO || row.size == MAX_ROW_ITEMS) {
            buildFixedAspectRatioItemsRow(row, rowRatio)
            row = ArrayList()
            rowRatio = 0.0
        }
        row.add(item)
        rowRatio += item.aspectRatio
    }
    buildFixedAspectRatioItemsRow(row, rowRatio)
    return items
}

private fun buildFixedAspectRatioItemsRow(row: List<FixedAspectRatioGridItem>, rowRatio: Double) {
    for (item in row) {
        item.layoutWeight = Custom(item.aspectRatio / rowRatio)
    }
}

private fun fixRatio(originalItem: FixedAspectRatioGridItem) =
        min(max(originalItem.aspectRatio, MIN_RATIO), MAX_RATIO)
