/*
 * A grid item with a mutable aspect ratio that the row builder clamps and turns into a custom
 * weight.
 */
package com.gartatro.android.common.flexgrid

import com.gartatro.android.common.flexgrid.FlexGridItemLayoutWeight.Weight1

open class FixedAspectRatioGridItem(
        var aspectRatio: Double,
        layoutWeight: FlexGridItemLayoutWeight = Weight1,
        isSticky: Boolean = false
) : FlexGridItem(layoutWeight, isSticky)
