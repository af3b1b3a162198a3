/*
 * Scale tolerance for the aspect-ratio fitting, plus a progress minimum.
 */
@file:JvmName("GartatroPlayerAutoFitTextureViewDefaultKt")

package com.gartatro.video_player.impl.view

const val MIN_ASPECT_RATIO_SCALE_THRESHOLD = 0.05
const val MIN_PROGRESS_VALUE = 0
