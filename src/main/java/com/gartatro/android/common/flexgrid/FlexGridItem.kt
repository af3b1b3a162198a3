/*
 * The base flex grid item, whose mutable layout weight sets how many of the row's spans it takes;
 * by default it takes the full row.
 */
package com.gartatro.android.common.flexgrid

import com.gartatro.android.common.flexgrid.FlexGridItemLayoutWeight.Weight1
import com.gartatro.android.common.recyclerview.GenericItem

open class FlexGridItem(
        var layoutWeight: FlexGridItemLayoutWeight = Weight1,
        isSticky: Boolean = false
) : GenericItem(isSticky)
