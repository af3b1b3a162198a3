/*
 * DividerItem preset to divider_horizontal_transparent_64 with a null id and no bind action.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.app.common_ui.R

class DividerItemTransparent64 : DividerItem(
    layoutResId = R.layout.divider_horizontal_transparent_64
)
