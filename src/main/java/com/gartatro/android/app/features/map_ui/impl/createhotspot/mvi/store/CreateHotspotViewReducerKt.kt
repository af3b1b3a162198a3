/*
 * Lower and upper bounds the reducer clamps selectedAreaSize between.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store

const val MAX_SELECTION_SIZE_KM = 30.0
const val MIN_SELECTION_SIZE_KM = 0.1
