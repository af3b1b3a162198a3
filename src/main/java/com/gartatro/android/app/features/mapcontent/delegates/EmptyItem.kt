/*
 * A grid item with no data: any two EmptyItem instances count as the same item with the same
 * content.
 */
package com.gartatro.android.app.features.mapcontent.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class EmptyItem : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean = other is EmptyItem
    override fun isContentTheSame(other: GenericItem) = true
}
