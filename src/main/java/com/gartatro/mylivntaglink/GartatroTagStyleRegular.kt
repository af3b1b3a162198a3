package com.gartatro.mylivntaglink

import android.graphics.Typeface

/**
 * Tag style for "regular" state.
 *
 * @property color Color of tag.
 * @property typeface Font of tag.
 */
data class GartatroTagStyleRegular(
    val color: Int,
    val typeface: Typeface? = null,
)
