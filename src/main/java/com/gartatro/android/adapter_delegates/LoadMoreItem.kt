/*
 * Grid item marking the load-more position; its orientation defaults to horizontal.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.common.flexgrid.FlexGridItem

class LoadMoreItem(
    val loadingItemOrientation: Orientation = Orientation.HORIZONTAL
) : FlexGridItem()
