/*
 * Holds four edge padding values, all zero by default.
 */
package com.gartatro.android.core_new.domain.map_renderrer

data class CameraPadding(
    val start: Double = 0.0,
    val top: Double = 0.0,
    val end: Double = 0.0,
    val bottom: Double = 0.0
)
