/*
 * Sentinel that findScrollAnchorPosition returns when no item is a scroll anchor.
 */
package com.gartatro.android.common.recyclerview

const val NO_SCROLL_ANCHOR_POSITION: Int = -1
