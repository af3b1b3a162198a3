/*
 * Holds the map zoom limits shared across this package and a private animation duration.
 */
@file:JvmName("CreateHotspotMviViewImplKt")

package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.view

const val MIN_MAP_ZOOM = 5.0
const val MAX_MAP_ZOOM = 17.0

private const val DEFAULT_MAP_ANIMATION_DURATION = 300L
