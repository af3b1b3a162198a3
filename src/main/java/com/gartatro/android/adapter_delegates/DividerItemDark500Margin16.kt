/*
 * DividerItem preset to divider_horizontal_dark500_margin16 with a null id and horizontal
 * orientation.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.app.common_ui.R

class DividerItemDark500Margin16 : DividerItem(
    layoutResId = R.layout.divider_horizontal_dark500_margin16
)
