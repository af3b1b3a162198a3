package com.gartatro.android.common.flexgrid

import kotlin.math.min
import kotlin.math.roundToInt

sealed class FlexGridItemLayoutWeight(val spans: Int) {

    fun toDouble() = spans.toDouble() / GRID_SPAN_COUNT

    object Weight1 : FlexGridItemLayoutWeight(GRID_SPAN_COUNT)

    object Weight1d2 : FlexGridItemLayoutWeight(GRID_SPAN_COUNT / 2)

    object Weight1d3 : FlexGridItemLayoutWeight(GRID_SPAN_COUNT / 3)

    object Weight2d3 : FlexGridItemLayoutWeight(GRID_SPAN_COUNT * 2 / 3)

    object Weight1d4 : FlexGridItemLayoutWeight(GRID_SPAN_COUNT / 4)

    class CustomSpans(spans: Int) : FlexGridItemLayoutWeight(min(spans, GRID_SPAN_COUNT))
    /**
     * A weight of 0.556 gives round(200.16) = 200 spans, and any weight above 1 is capped at the
     * full row.
     */
    class Custom(weight: Double) : FlexGridItemLayoutWeight(min((weight * GRID_SPAN_COUNT).roundToInt(), GRID_SPAN_COUNT))
}
