/*
 * Starting value of latestItemPosition before any onPositionChanged call.
 */
@file:JvmName("RecyclerViewPagerItemPositionHandlerKt")

package com.gartatro.android.common.recyclerview

const val DEFAULT_ITEM_POSITION = 0
