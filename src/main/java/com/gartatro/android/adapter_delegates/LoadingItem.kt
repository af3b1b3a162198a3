/*
 * Describes a loading row: a callback run on bind, an orientation that defaults to horizontal, and
 * an optional layout override.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.common.flexgrid.FlexGridItem

data class LoadingItem(
    val loadMore: () -> Unit,
    val loadingItemOrientation: Orientation = Orientation.HORIZONTAL,
    val layoutResId: Int? = null // loading view layout
) : FlexGridItem()
