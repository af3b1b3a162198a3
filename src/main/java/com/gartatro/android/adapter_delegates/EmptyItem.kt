/*
 * Wraps an EmptyItemModel as a grid item. Any two EmptyItems count as the same item, and their
 * content differs only when the data-class models differ field by field.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class EmptyItem(val emptyItemModel: EmptyItemModel) : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        return other is EmptyItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return (other as EmptyItem).emptyItemModel == emptyItemModel
    }
}
