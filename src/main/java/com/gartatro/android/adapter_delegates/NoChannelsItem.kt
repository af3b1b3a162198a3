/*
 * Marker for the no-channels row: any two instances count as the same row, and content sameness
 * defers to equals.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NoChannelsItem : FlexGridItem() {

    override fun isTheSame(other: GenericItem) = other is NoChannelsItem

    override fun isContentTheSame(other: GenericItem) = other == this
}
