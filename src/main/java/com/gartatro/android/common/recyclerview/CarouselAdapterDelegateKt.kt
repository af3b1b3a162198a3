/*
 * Holds the same key text that CarouselViewHolder uses for its view state.
 */
@file:JvmName("CarouselAdapterDelegateKt")

package com.gartatro.android.common.recyclerview

private const val CAROUSEL_LAYOUT_MANAGER_STATE_KEY = "CAROUSEL_LAYOUT_MANAGER_STATE_KEY"
