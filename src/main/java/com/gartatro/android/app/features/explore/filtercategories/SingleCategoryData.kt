/*
 * One category: its key, optional interest title, fallback title and optional images.
 */
package com.gartatro.android.app.features.explore.filtercategories

import com.gartatro.android.app.common_models.posts.ImageEntity

data class SingleCategoryData(
    val key: String,
    val interestTitle: String?,
    val title: String,
    val images: ImageEntity?
)
