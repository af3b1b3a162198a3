/*
 * Supplies the default styling for GeoBoundsContainer, used as initial property values and as
 * fallbacks for missing XML attributes.
 */
@file:JvmName("GeoBoundsContainerKt")

package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.view.selection_view

import android.graphics.Color

internal const val DEFAULT_BOUND_FILL_COLOR = Color.BLACK

internal const val DEFAULT_BOUND_BORDER_COLOR = Color.BLACK

internal const val DEFAULT_BOUND_BORDER_SIZE = 1

/**
 * 0.13 means that 13% of each edge, taken from each end, bends into a curve.
 */
internal const val DEFAULT_BOUND_CURVED_SEGMENT_PART = 0.13f

internal const val DEFAULT_BOUND_ALPHA = 0.1f

internal const val DEFAULT_BOUND_PADDING = 0
