/*
 * Builder input, where a null loadMore marks the last page and swaps in the tab anchor.
 */
package com.gartatro.android.app.features.home.spotlight.adapter

import com.gartatro.android.app.features.post.model.GartatroPost

data class SpotlightContentData(
    val posts: List<GartatroPost>,
    val loadMore: (() -> Unit)? = null,
    val onTabsAnchorItemBindAction: (() -> Unit)? = null

)
