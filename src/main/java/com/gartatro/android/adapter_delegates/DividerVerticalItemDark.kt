/*
 * DividerItem preset to divider_vertical_dark with VERTICAL orientation, so binding matches the
 * parent's height.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.app.common_ui.R

class DividerVerticalItemDark : DividerItem(
    layoutResId = R.layout.divider_vertical_dark,
    orientation = Orientation.VERTICAL
)
