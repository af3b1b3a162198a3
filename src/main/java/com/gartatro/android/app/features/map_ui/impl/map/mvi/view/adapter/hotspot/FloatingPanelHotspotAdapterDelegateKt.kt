/*
 * Declares a file-private expand animation duration constant of 300.
 */
@file:JvmName("FloatingPanelHotspotAdapterDelegateKt")

package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot

private const val EXPAND_ANIMATION_DURATION = 300L
