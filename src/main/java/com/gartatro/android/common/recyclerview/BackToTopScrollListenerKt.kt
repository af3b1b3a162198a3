/*
 * Named scroll threshold and animation length, equal to the scroll listener's literals, plus a
 * default adapter position.
 */
@file:JvmName("BackToTopScrollListenerKt")

package com.gartatro.android.common.recyclerview

private const val SHOW_BACK_TO_TOP_PIXELS_AMOUNT = 500

private const val ANIMATION_DURATION = 300L

const val DEFAULT_ADAPTER_POSITION = 0
