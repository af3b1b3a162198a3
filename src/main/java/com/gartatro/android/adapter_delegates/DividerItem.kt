package com.gartatro.android.adapter_delegates

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

/**
 * Divider item will catch the layout res id in the constructor and use it to fill the divider.
 */
open class DividerItem(
    val layoutResId: Int = R.layout.divider_default,
    val id: String? = null,
    val orientation: Orientation = Orientation.HORIZONTAL,
    val onBindAction: (() -> Unit)? = null,
    isSticky: Boolean = false,
) : FlexGridItem(
    isSticky = isSticky
) {
    /**
     * Identity uses id alone, so two dividers that both have a null id count as the same item.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is DividerItem && id == other.id
    }

    /**
     * onBindAction and isSticky are not compared, so changing only those is not a content change.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is DividerItem
                && layoutResId == other.layoutResId
                && id == other.id
                && orientation == other.orientation
    }
}
